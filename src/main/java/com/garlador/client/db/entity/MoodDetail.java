package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

/**
 * Inner join, so a mood whose petId has no matching pet is absent from this view.
 */
@DatabaseView("SELECT Moods.*, Pets.nickName AS nickName, Pets.profileUrl AS profileUrl FROM Moods JOIN Pets ON Moods.petId = Pets.petId")
public class MoodDetail extends MoodEntity {
    public String nickName;
    public String profileUrl;
}
