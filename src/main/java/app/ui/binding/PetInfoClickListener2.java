/*
 * On click, opens the edit page for the item's pet, unless the item is marked selected, in which
 * case nothing happens.
 */
package app.ui.binding;

import android.view.View;

import app.home.PetItem;

import com.garlador.client.ui.pet.PetInfoV2Activity;

public final class PetInfoClickListener2 implements View.OnClickListener {
    public PetItem petInfo;

    @Override
    public void onClick(View view) {
        PetItem item = this.petInfo;
        if (item.selected) return;
        PetInfoV2Activity.openEditPage(view, item.pet);
    }
}
