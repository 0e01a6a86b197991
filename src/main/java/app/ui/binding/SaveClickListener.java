/*
 * Click listener that forwards every click and its view to handler.onSave.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class SaveClickListener implements View.OnClickListener {
    public NoteEditViewModel handler;

    @Override
    public void onClick(View view) {
        handler.onSave(view);
    }
}
