/*
 * Forwards a click to the owner's listener through onMoreClick, reading the listener again on each
 * click; if no listener is set, the click is ignored.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostListPresenter;
import app.detail.PostViewModel;

public final class ForwardingClickListener6 implements View.OnClickListener {
   public PostViewModel owner;

   @Override
   public void onClick(View view) {
      PostViewModel current = this.owner;
      PostListPresenter listener = current.listener;
      if (listener != null) {
         listener.onMoreClick(current, view);
      }

   }
}
