/*
 * Sends each click, with its view, to openVipPage on the NoteEditViewModel held in mValue.
 */
package app.ui.binding;

import app.notes.NoteEditViewModel;

public final class ItemClickListener8 implements android.view.View.OnClickListener{
    public NoteEditViewModel mValue;

    @Override
    public void onClick(android.view.View view) {
        this.mValue.openVipPage(view);
    }
}
