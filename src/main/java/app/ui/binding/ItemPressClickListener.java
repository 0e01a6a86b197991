/*
 * Sends each click to the held PostViewModel's openFilteredPosts with the clicked view; holder
 * must be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostViewModel;

public final class ItemPressClickListener implements View.OnClickListener {
  public PostViewModel holder;

  public ItemPressClickListener() {
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View arg0) {
    this.holder.openFilteredPosts(arg0);
  }
}
