/*
 * A clickable row model that wraps a ConversationEntity and adds a mutable selected flag.
 */
package app.aichat2;

import java.util.Objects;

import app.conversation.ConversationEntity;
import app.paging.ui.ClickableItem;
import app.paging.ui.ItemClickListener;

public final class ConversationItem extends ClickableItem {

    public boolean selected;

    public ConversationItem(Object item, ItemClickListener clickListener) {
        super(item, clickListener);
    }

    /**
     * Two items are equal when their entities have the same conversationId (both may be null) and
     * the same timeAdd. The selected flag is not compared, so toggling the selection alone does
     * not make a row compare as different.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        if (obj instanceof ConversationItem) {
            ClickableItem other = (ConversationItem) obj;
            return Objects.equals(((ConversationEntity) item).conversationId, ((ConversationEntity) other.item).conversationId)
                    && Long.valueOf(((ConversationEntity) item).timeAdd).equals(((ConversationEntity) other.item).timeAdd);
        }
        return false;
    }
}
