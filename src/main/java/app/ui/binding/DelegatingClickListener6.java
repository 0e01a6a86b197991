/*
 * Forwards each click, with its view, to the handler's dispatchClick; handler must be assigned
 * before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.feed.NoOpObserver;

public final class DelegatingClickListener6 implements View.OnClickListener {
   public NoOpObserver handler;

   @Override
   public void onClick(View view) {
      this.handler.dispatchClick(view);
   }
}
