/*
 * Room row in table EmojiData describing one emoji item: its own key, a category number, a
 * position idx, thumbnail and resource strings and a VIP flag. isSameAs compares two rows field by
 * field without overriding equals or hashCode.
 */
package com.garlador.client.libmeitu.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "EmojiData")
public class EmojiDataEntity {

    /**
     * No foreign key is declared, so the schema does not tie this value to any EmojiCategory row.
     */
    private int categoryId;

    private boolean enableVip;

    @PrimaryKey
    private int id;

    private int idx;

    private String resource;

    private String thumb;

    /**
     * Returns true only when all six fields match; each string counts as equal when both sides are
     * null or equals holds, so two rows differing only in enableVip give false, and a null
     * argument gives false.
     */
    public final boolean isSameAs(EmojiDataEntity other) {
        if (other == null) {
            return false;
        } else if (this.id == other.id && this.idx == other.idx
                && (this.thumb != null && this.thumb.equals(other.thumb) || this.thumb == other.thumb)
                && (this.resource != null && this.resource.equals(other.resource) || this.resource == other.resource)
                && this.categoryId == other.categoryId) {
            return this.enableVip == other.enableVip;
        } else {
            return false;
        }
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final int getId() {
        return this.id;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final String getResource() {
        return this.resource;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final boolean isEnableVip() {
        return this.enableVip;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setEnableVip(boolean enableVip) {
        this.enableVip = enableVip;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setIdx(int idx) {
        this.idx = idx;
    }

    public final void setResource(String resource) {
        this.resource = resource;
    }

    public final void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
