/*
 * Forwards each click and its view to target.onSave; target must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class SaveClickListener11 implements View.OnClickListener {
    public NoteEditViewModel target;

    @Override
    public void onClick(View view) {
        target.onSave(view);
    }
}
