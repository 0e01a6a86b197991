package com.garlador.client.db.entity;

import androidx.room.DatabaseView;

/**
 * Left join, so a card keeps its row when its pet is gone; the pet columns are then null.
 */
@DatabaseView("SELECT PetCards.*, PetDetail.breedName AS breedName, PetDetail.sex AS sex, PetDetail.birthday AS birthday FROM PetCards LEFT JOIN PetDetail ON PetCards.petId = PetDetail.petId")
public class PetCardDetail extends PetCardEntity {
    public String breedName;
    // Read without a NULL check, so a card with no pet has sex 0.
    public int sex;
    public Long birthday;
}
