/*
 * Wraps a chat message for a paged list and holds the styled text that other code decorates with
 * spans.
 */
package app.garlador.ui;

import android.text.SpannableStringBuilder;

import app.paging.ui.ClickableItem;
import app.obtario.ObtaRioChatMessage;

import java.util.Objects;

public final class ChatMessageItem extends ClickableItem {

    public SpannableStringBuilder text;

    public ChatMessageItem(Object item) {
        super(item);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }

        // Equality is by the wrapped messages' chatId, so both items must wrap ObtaRioChatMessage;
        // two null chatIds also count as equal.
        if (obj instanceof ChatMessageItem) {
            return Objects.equals(((ObtaRioChatMessage) this.item).chatId, ((ObtaRioChatMessage) ((ChatMessageItem) obj).item).chatId);
        }
        return false;
    }

}
