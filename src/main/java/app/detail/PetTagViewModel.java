package app.detail;

import com.garlador.client.db.entity.JallaVioEntity;

import app.paging.ui.ClickableItem;

/**
 * A pet row of a pet list (the pet is both the entity and the clickable item).
 */
public final class PetTagViewModel extends ClickableItem {
    public final JallaVioEntity entity;

    public PetTagViewModel(JallaVioEntity entity) {
        super(entity);
        this.entity = entity;
    }
}
