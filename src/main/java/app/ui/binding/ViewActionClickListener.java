/*
 * Forwards each click to the held ObtaRioItem's dispatchClick with the clicked view; holder must
 * be assigned before any click.
 */
package app.ui.binding;

import android.view.View;

import app.share.ObtaRioItem;

public final class ViewActionClickListener implements View.OnClickListener {
  public ObtaRioItem holder;

  public ViewActionClickListener() {
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View arg0) {
    this.holder.dispatchClick(arg0);
  }
}
