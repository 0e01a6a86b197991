package app.support;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's picker dialogs: a subclass builds its dialog in onCreateDialog() from the
 * fields set before it is shown.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract Dialog onCreateDialog();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return onCreateDialog();
    }

    /** The activity this dialog is shown in. */
    public FragmentActivity getHostActivity() {
        return requireActivity();
    }
}
