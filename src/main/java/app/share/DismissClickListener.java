/*
 * Click listener for a ShareFragment: id 0 dismisses it, and any other id forwards the clicked
 * view to ShareFragment.dispatchShareClick.
 */
package app.share;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final int id;

  public final ShareFragment dialog;

  public DismissClickListener(ShareFragment shareFragment, int i) {
    this.id = i;
    this.dialog = shareFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (id) {
      case 0:
        dialog.dismiss();
        return;
      default:
        ShareFragment.dispatchShareClick(dialog, view);
        return;
    }
  }
}
