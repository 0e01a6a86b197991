/*
 * Forwards each click to the held RewardItem's dispatchClick, passing the clicked view; holder
 * must be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.badge.RewardItem;

public final class ActionClickListener7 implements View.OnClickListener {
  public RewardItem holder;

  @Override
  public void onClick(View arg0) {
    this.holder.dispatchClick(arg0);
  }
}
