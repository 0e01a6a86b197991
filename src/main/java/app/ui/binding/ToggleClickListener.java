/*
 * Signals an error pulse on a post-list presenter by setting its isError LiveData to true and then
 * at once to false.
 */
package app.ui.binding;

import android.view.View;

import app.detail.PostListPresenter;

public final class ToggleClickListener implements View.OnClickListener {
   public PostListPresenter viewModel;

   @Override
   public void onClick(View view) {
      PostListPresenter presenter = this.viewModel;
      Boolean value = Boolean.TRUE;
      androidx.lifecycle.MutableLiveData isError = presenter.isError;
      // Each setValue call notifies active observers, so they see true and then false; anything
      // that reads the value later sees only false.
      isError.setValue(value);
      isError.setValue(Boolean.FALSE);
   }
}
