/*
 * Forwards each click, with the clicked view, to the bound RalbeViaViewModel's onClick method.
 */
package app.ui.binding;

import android.view.View;

import app.ralbevia.RalbeViaViewModel;

public final class DelegatingClickListener4 implements View.OnClickListener {
   public RalbeViaViewModel presenter;

   @Override
   public void onClick(View view) {
      this.presenter.onClick(view);
   }
}
