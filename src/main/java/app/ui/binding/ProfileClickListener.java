/*
 * On click, passes the clicked view to openVipPage on model, which must be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class ProfileClickListener implements View.OnClickListener {
    public NoteEditViewModel model;

    @Override
    public void onClick(View view) {
        model.openVipPage(view);
    }
}
