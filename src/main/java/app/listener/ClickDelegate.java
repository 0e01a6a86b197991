/*
 * Forwards each click to the SelectableItem in target, which must be set before the first click.
 */
package app.listener;

import android.view.View;

import app.paging.ui.SelectableItem;

public final class ClickDelegate implements View.OnClickListener {
   public SelectableItem target;

   @Override
   public void onClick(View clickedView) {
      this.target.onClicked(clickedView);
   }
}
