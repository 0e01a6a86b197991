package app.conversation;

import com.google.gson.annotations.SerializedName;

/**
 * One AI chat conversation of the member, as listed by v3/ai/conversations: its id, title and
 * the times it was started and last updated.
 */
public class ConversationEntity {
    @SerializedName("conversationId")
    public String conversationId;

    @SerializedName("title")
    public String title;

    @SerializedName("timeAdd")
    public long timeAdd;

    @SerializedName("timeUpdate")
    public Long timeUpdate;

    /** Day of the last change, counted as time / 86400000, for grouping the list by day. */
    public long dateKey() {
        return (timeUpdate != null ? timeUpdate : timeAdd) / 86400000L;
    }

    public String getTitle() {
        return title;
    }
}
