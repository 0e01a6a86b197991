/*
 * Click handler that passes each clicked view to the handler's onNeuteredChanged. The handler must
 * be set first.
 */
package app.ui.binding;

import android.view.View;

import app.breed.PetEditViewModel;

public final class DelegatingClickListener5 implements View.OnClickListener {

    public PetEditViewModel handler;

    @Override
    public void onClick(View view) {
        this.handler.onNeuteredChanged(view);
    }
}
