/*
 * Click listener that hands each clicked view to mClickHandler.register; mClickHandler must be set
 * before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.account.RegisterViewModel;

public final class ClickForwarder2 implements View.OnClickListener {

	public RegisterViewModel mClickHandler;

	@Override
	public void onClick(final View view) {
		this.mClickHandler.register(view);
	}
}
