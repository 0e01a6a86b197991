/*
 * Keeps one notification message as a Room row in the Notifications table, with plain getters and
 * setters and a single comparison, isSameMessage, that matches a message by id and invite state.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Notifications")
public class NotificationEntity {
    @PrimaryKey
    private long messageId; // 消息id
    private int type; // 消息type
    private String title; // 标题
    private String content; // 内容
    private String imageUrl; // 图片
    private Long relatedId;
    private String router;
    private Integer routerType;

    private Integer statusInvite;// 邀请时的状态

    private long timeMessage;// 消息时间

    /**
     * Two entries are the same message when their messageIds match and their invite statuses are
     * equal or both null; title, content, time and the other fields are ignored. For example, one
     * messageId with statusInvite 0 against 1 is not the same, so an invite whose state changed
     * counts as a different entry, while null against null still matches. A null argument returns
     * false.
     */
    public boolean isSameMessage(NotificationEntity newItem) {
        if (newItem == null)
            return false;

        return messageId == newItem.messageId && ((statusInvite != null && statusInvite.equals(newItem.statusInvite)) || statusInvite == newItem.statusInvite);
    }

    public long getMessageId() {
        return messageId;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Long getRelatedId() {
        return relatedId;
    }

    public String getRouter() {
        return router;
    }

    public Integer getRouterType() {
        return routerType;
    }

    public Integer getStatusInvite() {
        return statusInvite;
    }

    public long getTimeMessage() {
        return timeMessage;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setRelatedId(Long relatedId) {
        this.relatedId = relatedId;
    }

    public void setRouter(String router) {
        this.router = router;
    }

    public void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public void setStatusInvite(Integer statusInvite) {
        this.statusInvite = statusInvite;
    }

    public void setTimeMessage(long timeMessage) {
        this.timeMessage = timeMessage;
    }
}
