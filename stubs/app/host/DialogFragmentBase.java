// Stand-in for androidx.fragment.app.DialogFragment under a cleaner name, with its private state
// as fields: showsDialog = whether the fragment shows as a dialog (kept with setShowsDialog),
// dialog = the dialog it created (null before onCreateDialog).
package app.host;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class DialogFragmentBase extends DialogFragment {

    public boolean showsDialog = true;
    public Dialog dialog;

    @Override
    public void setShowsDialog(boolean showsDialog) {
        super.setShowsDialog(showsDialog);
        this.showsDialog = showsDialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }
}
