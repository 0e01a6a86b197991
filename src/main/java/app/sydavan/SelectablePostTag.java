/*
 * Post tag list item that holds its owning AiPhotoShareViewModel and a selected flag. Equality
 * needs both ClickableItem equality and the same flag, so toggling selection makes an item compare
 * different.
 */
package app.sydavan;

import app.paging.ui.ClickableItem;

import com.garlador.client.db.entity.PostTagEntity;

public final class SelectablePostTag extends ClickableItem {

    public final AiPhotoShareViewModel owner;
    public boolean selected;

    public SelectablePostTag(PostTagEntity entity, AiPhotoShareViewModel owner) {
        super(entity);
        this.owner = owner;
    }

    @Override
    public final boolean equals(Object other) {
        if (super.equals(other)) {
            SelectablePostTag diffSelect = (SelectablePostTag) other;
            return selected == diffSelect.selected;
        }
        return false;
    }
}
