/*
 * Forwards each click, with its view, to onItemClick on the assigned NoteItemViewModel, which must
 * be set before any click.
 */
package app.ui.binding;

import android.view.View;

import app.notes.NoteItemViewModel;

public final class PetCardClickListener implements View.OnClickListener {

    public NoteItemViewModel mPresenter;

    @Override
    public void onClick(View view) {
        mPresenter.onItemClick(view);
    }
}
