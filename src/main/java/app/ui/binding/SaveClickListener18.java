/*
 * Forwards each click, with its view, to the note edit model's onSave; presenter must be set
 * first.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class SaveClickListener18 implements View.OnClickListener {
    public NoteEditViewModel presenter;

    @Override
    public void onClick(View view) {
        presenter.onSave(view);
    }
}
