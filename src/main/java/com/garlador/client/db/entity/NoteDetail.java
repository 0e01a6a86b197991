/*
 * Read-only row of a Room view that inner-joins each note with its pet's nickname and profile
 * picture, so notes with no matching pet row are left out.
 */
package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

@DatabaseView("SELECT Notes.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Notes JOIN Pets ON Notes.petId = Pets.petId")
public class NoteDetail extends NoteEntity {
    public String nickName;
    public String profileUrl;

    @Override
    public NoteEntity copy() {
        NoteDetail newItem = new NoteDetail();
        copyInto(newItem);
        newItem.nickName = nickName;
        newItem.profileUrl = profileUrl;

        return newItem;
    }

    @Override
    public Object clone() {
        return copy();
    }
}
