/*
 * Maps one Feedbacks row: an entry with its type, text, URL, time, status and a JSON extra object.
 * Two more fields, memberId and synced, live only on the object and never reach the table.
 * isSameContent lets a list compare an old and a new copy of a row.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.JsonObject;

import java.util.Objects;

@Entity(tableName = "Feedbacks")
public class FeedbackEntity {

    /**
     * Set by the caller, not generated; feedbackId is the only key, so storing the same id again
     * conflicts with the existing row.
     */
    @PrimaryKey
    private long feedbackId;

    private boolean mine;

    private int type;

    private String url;

    private String content;

    private long timeAdd;

    private int status;

    // Stored as JSON text in the extra column, e.g. {"width":1080,"height":1920} for a picture.
    private JsonObject extra;

    // Kept only on the object: a feedback written locally before the server has it.
    @Ignore
    private Long memberId;

    /**
     * Not a column, so every instance starts as true, including rows read back from the table;
     * only setSynced(false) changes that.
     */
    @Ignore
    private boolean synced = true;

    public long getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(long feedbackId) {
        this.feedbackId = feedbackId;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getTimeAdd() {
        return timeAdd;
    }

    public void setTimeAdd(long timeAdd) {
        this.timeAdd = timeAdd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public JsonObject getExtra() {
        return extra;
    }

    public void setExtra(JsonObject extra) {
        this.extra = extra;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    // Compares every stored column, so a list row is redrawn only when one of them changed.
    public boolean isSameContent(FeedbackEntity other) {
        // Neither memberId nor synced is compared, so two objects differing only in synced give
        // true. extra is compared with JsonObject.equals, which checks members recursively, e.g.
        // {"width":1080} equals another object holding that same single member.
        return other != null && feedbackId == other.feedbackId && mine == other.mine
                && type == other.type && timeAdd == other.timeAdd && status == other.status
                && Objects.equals(url, other.url) && Objects.equals(content, other.content)
                && Objects.equals(extra, other.extra);
    }
}
