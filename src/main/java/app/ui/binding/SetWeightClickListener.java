/*
 * Opens the weight editor for owner's pet when the view is clicked. The click is ignored while
 * owner.pet is null; otherwise the pet's id is passed along with the view.
 */
package app.ui.binding;

import android.view.View;

import app.bcs.FooterView;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.ui.testing.SetWeightActivity;

public final class SetWeightClickListener implements View.OnClickListener {
    public FooterView owner;

    @Override
    public void onClick(View view) {
        PetEntity pet = owner.pet;
        if (pet == null) {
            return;
        }
        SetWeightActivity.openEditWeight(view, pet.getPetId());
    }
}
