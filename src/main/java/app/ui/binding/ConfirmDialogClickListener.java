/*
 * On click, shows a confirm dialog built from two string resources with a MultiCallback on the
 * handler's view model, then relabels both buttons and recolors the positive one.
 */
package app.ui.binding;

import androidx.appcompat.app.AlertDialog;
import android.view.View;

import app.family.FamilyJoinViewModel;
import app.util3.AndroidUtils;
import app.util3.DialogBuilder;
import support.MultiCallback;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public FamilyJoinViewModel handler;

    @Override
    public void onClick(View v) {
        FamilyJoinViewModel viewModel = handler;
        viewModel.getClass();
        AlertDialog dialog = DialogBuilder.showConfirmDialog(v.getContext(), AndroidUtils.getString(2132018295), AndroidUtils.getString(2132018294), new MultiCallback(viewModel, 19));
        // -2 and -1 select the negative and positive AlertDialog buttons.
        dialog.getButton(-2).setText(2132017212);
        dialog.getButton(-1).setText(2132018064);
        dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099706));
    }
}
