/*
 * Asks for confirmation on a pet card: it disables the clicked view and shows a confirm dialog
 * whose callback holder receives the model and the view. It then styles the positive button and
 * relabels the negative one.
 */
package app.ui.binding;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import app.db.query.MixedTaskHolder;
import app.session.SessionManager;
import app.petcard.PetCardViewModel;
import app.util3.AndroidUtils;
import app.util3.DialogBuilder;

public final class ConfirmClickListener implements View.OnClickListener
{
    public PetCardViewModel presenter;

    @Override
    public void onClick(View view) {
        PetCardViewModel owner = this.presenter;
        // This method never re-enables the view; the view is handed to the MixedTaskHolder
        // instead.
        view.setEnabled(false);
        AlertDialog dialog = DialogBuilder.showConfirm(view.getContext(), "", AndroidUtils.getString(2132018318), new MixedTaskHolder(6, owner, view, false));
        // -1 and -2 are AlertDialog's positive and negative button ids.
        SessionManager.styleButton(2131099706, dialog.getButton(-1), dialog, -1, 2132017358);
        dialog.getButton(-2).setText(2132017212);
    }
}
