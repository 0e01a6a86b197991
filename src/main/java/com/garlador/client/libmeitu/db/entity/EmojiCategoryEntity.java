/*
 * Room row for one emoji category in table EmojiCategory, holding an integer key, an integer idx
 * and two strings, each field exposed through a final getter and setter pair that Room uses to
 * read and fill the private fields.
 */
package com.garlador.client.libmeitu.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "EmojiCategory")
public class EmojiCategoryEntity {

    @PrimaryKey
    private int id;

    private int idx;

    private String label;

    private String name;

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getIdx() {
        return this.idx;
    }

    public final void setIdx(int idx) {
        this.idx = idx;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
