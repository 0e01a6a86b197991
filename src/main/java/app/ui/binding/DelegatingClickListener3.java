/*
 * Sends each click to the held LoginViewModel2's openLoginPage with the clicked view; handler must
 * be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.account.LoginViewModel2;

public final class DelegatingClickListener3 implements View.OnClickListener {
  public LoginViewModel2 handler;

  @Override // android.view.View.OnClickListener
  public void onClick(View arg0) {
    this.handler.openLoginPage(arg0);
  }
}
