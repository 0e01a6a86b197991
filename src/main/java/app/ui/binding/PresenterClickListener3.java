/*
 * Forwards each click to the assigned NotificationItem's handleClick; presenter must be set before
 * any click.
 */
package app.ui.binding;

import android.view.View;

import notifications.NotificationItem;

public final class PresenterClickListener3 implements View.OnClickListener {
  public NotificationItem presenter;

  @Override
  public void onClick(View view) {
    presenter.handleClick(view);
  }
}
