/*
 * Chat list row for one answer, view type 2. It is built either live, holding a FetchStep
 * callback, or from history with an id, text and rating and no callback. Selection is a bindable
 * flag that changes only through setSelected.
 */
package app.aichat;

public final class AnswerItem extends ChatItem {
    public final FetchStep callback;
    public boolean fromHistory;
    public String messageId;
    public String rating;
    public String answer;
    public boolean selected = false;
    public boolean flagged = false;

    /**
     * Live answer: messageId, answer and rating stay null until assigned.
     */
    public AnswerItem(FetchStep callback) {
        super(2);
        this.fromHistory = false;
        this.callback = callback;
    }

    public AnswerItem(String messageId, String answer, String rating) {
        super(2);
        this.rating = rating;
        this.answer = answer;
        this.messageId = messageId;
        this.callback = null;
        this.fromHistory = true;
    }

    @Override // app.aichat.ChatItem
    public final boolean isSameItem(ChatItem chatItem) {
        // Rows match by answer text alone, so two null answers match and any id or rating
        // difference is ignored.
        if (chatItem instanceof AnswerItem) {
            return java.util.Objects.equals(this.answer, ((AnswerItem) chatItem).answer);
        }
        return false;
    }

    public final void setSelected(boolean selected) {
        // The early return stops a repeated value from sending a change notification.
        if (this.selected == selected) {
            return;
        }
        this.selected = selected;
        // Tell bindings that the selection changed
        notifyChange(187);
    }
}
