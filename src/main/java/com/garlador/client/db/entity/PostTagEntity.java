/*
 * Room entity for the PostTags table that holds one titled tag per post, keyed by postId and
 * title, with an optional related id and routing fields. equals and hashCode use the same three
 * fields, so tags behave consistently in hash sets and maps.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;

import java.util.Objects;

@Entity(primaryKeys = {"postId", "title"}, tableName = "PostTags")
public class PostTagEntity {

    private long postId;
    private Long relateId;
    private String title;
    private long type;
    private String router;
    private Integer routerType;

    public final long getPostId() {
        return postId;
    }

    public final Long getRelateId() {
        return relateId;
    }

    public final String getRouter() {
        return router;
    }

    public final Integer getRouterType() {
        return routerType;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null)
            return false;

        if (other instanceof PostTagEntity) {
            PostTagEntity pt = (PostTagEntity) other;
            // type, router and routerType are left out; relateId and title go through
            // Objects.equals, so two nulls count as equal.
            return postId == pt.postId
                    && Objects.equals(relateId, pt.relateId)
                    && Objects.equals(title, pt.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(postId, relateId, title);
    }

    public final long getType() {
        return type;
    }

    // PostDetail.copyFromMember overwrites this with the owning post's id.
    public final void setPostId(long postId) {
        this.postId = postId;
    }

    public final void setRelateId(Long relateId) {
        this.relateId = relateId;
    }

    public final void setRouter(String router) {
        this.router = router;
    }

    public final void setRouterType(Integer routerType) {
        this.routerType = routerType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setType(long type) {
        this.type = type;
    }
}
