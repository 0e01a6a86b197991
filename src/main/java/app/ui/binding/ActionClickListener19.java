/*
 * Forwards every click, with the clicked view, to owner.openVipPage; owner must be assigned before
 * the first click.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class ActionClickListener19 implements View.OnClickListener {
    public NoteEditViewModel owner;

    @Override
    public void onClick(View view) {
        owner.openVipPage(view);
    }
}
