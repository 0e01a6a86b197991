/*
 * Room entity for the Reminders table, holding start, next and completion times, a repeat value
 * and a pet link. It exposes a time and a string key through Keyed. clone delegates to copy, which
 * builds on copyTo, so subclasses such as ReminderDetail can extend the copy. Fields marked Ignore
 * live only on the object and are neither stored nor copied.
 */
package com.garlador.client.db.entity;

import app.model2.Keyed;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.Arrays;

@Entity(tableName = "Reminders")
public class ReminderEntity implements Keyed, Cloneable {
    @PrimaryKey
    private Long remindId;
    private String title;
    private String content;
    private String repeat;
    /*下一次执行时间*/
    private Long timeNext;
    /* 初始执行时间*/
    private Long timeStart;
    /*完成时间*/
    private Long timeComplete;
    private boolean completed;
    private Long petId;
    private Long addMemberId;
    @ColumnInfo(defaultValue = "1")
    private Boolean enableShare = true;
    /**
     * The column default of 9 applies only in SQL; a new Java object starts with type 0.
     */
    @ColumnInfo(defaultValue = "9")
    private int type;
    // Not a column: the occurrence most recently reminded of, kept on the object only.
    @Ignore
    private Long lastRemindTime;

    @Ignore
    private Long updateTime;

    @Ignore
    private Boolean active;

    @Ignore
    private boolean flagged;

    public ReminderEntity() {
    }

    public void setLastRemindTime(Long lastRemindTime) {
        this.lastRemindTime = lastRemindTime;
    }

    public final void setTimeNext(Long timeNext) {
        this.timeNext = timeNext;
    }

    public final void setTimeStart(Long timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Only \n is removed, and before trimming, so " a\r\nb " becomes "a\rb".
     */
    public final void setTitle(String title) {
        /*去除字符串首尾的换行和空格，且去除所有换行，值保留一行*/
        if (title == null)
            this.title = null;
        else
            this.title = title.replace("\n", "").trim();
    }

    public final void setType(int type) {
        this.type = type;
    }

    @Override
    public final long getTime() {
        // Unboxes timeStart, so it must be set before this is called; a null throws
        // NullPointerException.
        return timeStart;
    }

    /**
     * Does not call Object.clone; the result is whatever copy builds, so ReminderDetail's override
     * returns a ReminderDetail.
     */
    @Override
    public Object clone() {
        return copy();
    }

    public ReminderEntity copy() {
        ReminderEntity copy = new ReminderEntity();
        copyTo(copy);
        return copy;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null)
            return false;
        if (other instanceof ReminderEntity) {
            ReminderEntity nft = (ReminderEntity) other;
            // addMemberId and enableShare are copied by copyTo but not compared here; hashCode
            // hashes the same ten values as this check, which keeps the two consistent.
            return (remindId != null && remindId.equals(nft.remindId) || remindId == nft.remindId)
                    && (content != null && content.equals(nft.content) || content == nft.content)
                    && (repeat != null && repeat.equals(nft.repeat) || repeat == nft.repeat)
                    && (timeStart != null && timeStart.equals(nft.timeStart) || timeStart == nft.timeStart)
                    && (petId != null && petId.equals(nft.petId) || petId == nft.petId)
                    && (title != null && title.equals(nft.title) || title == nft.title)
                    && (timeNext != null && timeNext.equals(nft.timeNext) || timeNext == nft.timeNext)
                    && (timeComplete != null && timeComplete.equals(nft.timeComplete) || timeComplete == nft.timeComplete)
                    && type == nft.type
                    && completed == nft.completed;

        }
        return false;
    }

    @Override
    public final int hashCode() {
        // type and completed are boxed into the array, and Arrays.hashCode counts null elements as
        // 0.
        return Arrays.hashCode(new Object[]{remindId, content, repeat, timeStart, petId, title,
                timeNext, timeComplete, type, completed});
    }

    /**
     * Copies every stored field, but not lastRemindTime, updateTime, active or flagged.
     */
    public final void copyTo(ReminderEntity copy) {
        copy.content = content;
        copy.repeat = repeat;
        copy.timeStart = timeStart;
        copy.remindId = remindId;
        copy.petId = petId;
        copy.title = title;
        copy.timeNext = timeNext;
        copy.timeComplete = timeComplete;
        copy.completed = completed;
        copy.addMemberId = addMemberId;
        copy.enableShare = enableShare;
        copy.type = type;
    }

    public final Long getAddMemberId() {
        return addMemberId;
    }

    /**
     * A null remindId gives "REMINDER_null" through string concatenation.
     */
    @Override
    public String getKey() {
        return "REMINDER_" + remindId;
    }

    public final boolean isCompleted() {
        return completed;
    }

    public final String getContent() {
        return content;
    }

    public final Boolean getEnableShare() {
        return enableShare;
    }

    public final Long getPetId() {
        return petId;
    }

    public final Long getRemindId() {
        return remindId;
    }

    public final String getRepeat() {
        return repeat;
    }

    public final Long getTimeComplete() {
        return timeComplete;
    }

    public final Long getTimeNext() {
        return timeNext;
    }

    public final Long getTimeStart() {
        return timeStart;
    }

    public final String getTitle() {
        return title;
    }

    public final int getType() {
        return type;
    }

    public final void setAddMemberId(Long addMemberId) {
        this.addMemberId = addMemberId;
    }

    public final void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setEnableShare(Boolean enableShare) {
        this.enableShare = enableShare;
    }

    public final void setPetId(Long petId) {
        this.petId = petId;
    }

    public final void setRemindId(Long remindId) {
        this.remindId = remindId;
    }

    public final void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public final void setTimeComplete(Long timeComplete) {
        this.timeComplete = timeComplete;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * flagged has no setter here, so it stays false within this class.
     */
    public boolean isFlagged() {
        return flagged;
    }

    /**
     * Null and "0" both count as one-time; any other repeat value does not.
     */
    public boolean isOneTime() {
        return repeat == null || repeat.equals("0");
    }
}
