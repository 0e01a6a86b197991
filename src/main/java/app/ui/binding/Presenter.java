package app.ui.binding;

import android.view.View;

import app.device.tag.TagEditViewModel;

/**
 * Saves the edited tag when the save button is clicked. owner must be set first.
 */
public final class Presenter implements View.OnClickListener {
    public TagEditViewModel owner;

    @Override
    public void onClick(View view) {
        this.owner.onSave(view);
    }
}
