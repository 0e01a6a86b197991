/*
 * Calls onSelected with the clicked view on the PetItem in mTarget, which must be set before any
 * click.
 */
package app.ui.binding;

import android.view.View;

import app.pets.PetItem;

public final class SelectableClickListener implements View.OnClickListener {
    public PetItem mTarget;

    @Override
    public void onClick(View view) {
        mTarget.onSelected(view);
    }
}
