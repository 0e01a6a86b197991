package app.detail;

import com.garlador.client.db.entity.PostPetTagsEntity;

import app.paging.ui.ItemClickListener;

/**
 * The pet tag row of a post's tag list.
 */
public final class PetTagItem extends PetTagClickHandler {
    public PetTagItem(ItemClickListener listener, PostPetTagsEntity entity) {
        super(listener, entity);
    }
}
