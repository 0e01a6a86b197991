/*
 * Forwards each click, with its view, to openVipPage on the NoteEditViewModel in target.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class ViewActionClickListener2 implements android.view.View.OnClickListener {
    public NoteEditViewModel target;

    @Override
    public void onClick(View arg0) {
        target.openVipPage(arg0);
    }
}
