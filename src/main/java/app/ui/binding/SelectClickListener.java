/*
 * Passes each click and its view to PetItem.onSelected on the field value.
 */
package app.ui.binding;

import android.view.View;

import app.pets.PetItem;

public final class SelectClickListener implements View.OnClickListener {
    public PetItem value;

    @Override
    public void onClick(View view) {
        this.value.onSelected(view);
    }
}
