/*
 * Forwards each click, with the clicked view, to handler.onSave; handler must be set before any
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class SaveClickListener13 implements View.OnClickListener{
    public NoteEditViewModel handler;

    @Override
    public void onClick(View view) {
        handler.onSave(view);
    }
}
