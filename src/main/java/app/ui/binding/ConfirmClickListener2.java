/*
 * On click, shows a confirmation dialog with a message string resource and an action built as a
 * TaskDispatcher from the presenter and code 14, then relabels the two buttons.
 */
package app.ui.binding;

import android.view.View;

import businesscard.BusinessCardEditViewModel;
import androidx.appcompat.app.AlertDialog;
import app.gift.TaskDispatcher;
import app.util3.AndroidUtils;
import app.util3.DialogBuilder;

public final class ConfirmClickListener2 implements View.OnClickListener{
    public BusinessCardEditViewModel presenter;
    @Override
    public void onClick(View view){
        final BusinessCardEditViewModel presenter=this.presenter;
        // getClass() throws NullPointerException for an unset presenter, so a missing presenter
        // fails before any dialog is built.
        presenter.getClass();
        final AlertDialog dialog=DialogBuilder.showDialog(view.getContext(), "", AndroidUtils.getString(2132018206),
                new TaskDispatcher(presenter,14));
        // -2 and -1 are AlertDialog's negative and positive buttons; the positive button also gets
        // a colour resource.
        dialog.getButton(-2).setText(2132017216);
        dialog.getButton(-1).setText(2132017222);
        dialog.getButton(-1).setTextColor(AndroidUtils.getColor(2131099706));
    }
}
