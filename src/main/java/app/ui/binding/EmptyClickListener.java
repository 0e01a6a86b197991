/*
 * Click listener whose only effect is a NullPointerException when its NoteEditViewModel is unset.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteEditViewModel;

public final class EmptyClickListener implements View.OnClickListener {
    public NoteEditViewModel viewModel;

    @Override
    public void onClick(View view) {
        viewModel.getClass();
    }
}
