/*
 * Pairs a walk record, passed to ClickableItem with its click listener, with the pet entity it
 * belongs to.
 */
package app.dispatch;

import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

import com.garlador.client.db.entity.PetEntity;

import walk.WalkPetRecord;

public final class PetMapState extends ClickableItem {
    public final PetEntity pet;

    public PetMapState(WalkPetRecord item, PetEntity pet, ItemClickListener listener) {
        super(item, listener);
        this.pet = pet;
    }
}
