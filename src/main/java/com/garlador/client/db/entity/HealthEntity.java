package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A pet's health profile. The two lists are stored as JSON text.
 */
@Entity(tableName = "Healths")
public class HealthEntity {

    private List<FixedDictImp> conditions;

    private List<FixedDictImp> allergies;

    @PrimaryKey
    private long petId;

    private String additional;

    public List<FixedDictImp> getConditions() {
        return conditions;
    }

    public void setConditions(List<FixedDictImp> conditions) {
        this.conditions = conditions;
    }

    public List<FixedDictImp> getAllergies() {
        return allergies;
    }

    public void setAllergies(List<FixedDictImp> allergies) {
        this.allergies = allergies;
    }

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }
}
