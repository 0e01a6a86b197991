package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

/**
 * A click has no effect apart from dereferencing handler.
 */
public final class ProfileClickListener4 implements View.OnClickListener {

    public NoteEditViewModel handler;

    @Override
    public void onClick(View v) {
        // Only fails fast when no handler is bound
        handler.getClass();
    }
}
