package app.notes;

import android.app.Activity;
import android.view.View;

import app.session.SessionManager;
import io.reactivex.functions.Consumer;

/**
 * Ends the save of a note: kind 1 saved (the editor closes with a result), kind 2 failed (the
 * save button is enabled again and the error shown).
 */
public final class SharedCache implements Consumer {
    public final NoteEditViewModel viewModel;
    public final View view;
    public final int kind;

    public SharedCache(NoteEditViewModel viewModel, View view, int kind) {
        this.viewModel = viewModel;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        view.setEnabled(true);
        if (kind == 1) {
            Activity activity = (Activity) view.getContext();
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        } else {
            SessionManager.showError((Throwable) value, view.getContext(), 0);
        }
    }
}
