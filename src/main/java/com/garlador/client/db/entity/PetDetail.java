package com.garlador.client.db.entity;

import androidx.room.DatabaseView;
import androidx.room.Ignore;

/**
 * Left join, so pets without a matching breed still appear, with breedName and breedType null.
 */
@DatabaseView("SELECT Pets.*, Breeds.breedName AS breedName, Breeds.type AS breedType FROM Pets LEFT JOIN Breeds ON Pets.breedId = Breeds.breedId")
public class PetDetail extends PetEntity {
    public String breedName;
    public String breedType;
    // Not in the view: only set when the pet is read from the server's JSON.
    @Ignore
    private Long deathDate;

    public Long getDeathDate() {
        return deathDate;
    }
}
