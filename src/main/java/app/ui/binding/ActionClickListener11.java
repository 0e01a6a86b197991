/*
 * Forwards each click and its view to delegate.onGenderChanged; delegate must be set first.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class ActionClickListener11 implements View.OnClickListener {
    public PetEditViewModel delegate;

    @Override
    public void onClick(View view) {
        delegate.onGenderChanged(view);
    }
}
