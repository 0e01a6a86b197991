/*
 * Click listener that opens a confirmation dialog, passing a RemoteActions built from mPresenter
 * and the clicked view as its confirm action, then styles both dialog buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import app.pet.model.RemoteActions;
import app.session.SessionManager;
import app.settings.UserViewModel;
import app.util3.AndroidUtils;
import app.util3.DialogBuilder;

public final class DialogClickListener3 implements View.OnClickListener {

	public UserViewModel mPresenter;

	@Override
	public void onClick(final View view) {
		final UserViewModel presenter = this.mPresenter;
		final AlertDialog dialog = DialogBuilder.showConfirm(view.getContext(), "", AndroidUtils.getString(2132018258), new RemoteActions(presenter, view));
		// Button ids -1 and -2 are the dialog's positive and negative buttons.
		SessionManager.styleButton(2131099706, dialog.getButton(-1), dialog, -1, 2132017222);
		dialog.getButton(-2).setText(2132017216);
	}
}
