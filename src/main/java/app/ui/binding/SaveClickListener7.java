/*
 * Forwards each click and its view to handler.onSave; handler must be set before the first click.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class SaveClickListener7 implements View.OnClickListener
{
    public NoteEditViewModel handler;

    @Override
    public void onClick(final View view) {
        this.handler.onSave(view);
    }
}
