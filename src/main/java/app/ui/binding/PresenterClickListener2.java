/*
 * Forwards each click to the assigned CheckInDayItem's dispatchClick; presenter must be set before
 * any click.
 */
package app.ui.binding;

import android.view.View;

import checkin.CheckInDayItem;

public final class PresenterClickListener2 implements View.OnClickListener {
  public CheckInDayItem presenter;

  @Override
  public void onClick(View view) {
    presenter.dispatchClick(view);
  }
}
