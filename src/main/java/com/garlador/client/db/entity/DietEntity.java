/*
 * Maps one pet's row in Diets: staple and snack products, favorite and disgusting dictionary
 * items, and free text. Each of the four lists is a single column, so Room needs a type converter
 * for each list type to turn it into text and back.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A pet's diet profile. The lists are stored as JSON text.
 */
@Entity(tableName = "Diets")
public class DietEntity {

    /**
     * Keyed by petId alone, so a pet has at most one diet row.
     */
    @PrimaryKey
    private long petId;

    private List<LifeProductEntity> staple;

    private List<LifeProductEntity> snack;

    private List<FixedDictImp> favorite;

    private List<FixedDictImp> disgusting;

    /**
     * The only plain text column besides the list columns, and nullable.
     */
    private String additional;

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public List<LifeProductEntity> getStaple() {
        return staple;
    }

    public void setStaple(List<LifeProductEntity> staple) {
        this.staple = staple;
    }

    public List<LifeProductEntity> getSnack() {
        return snack;
    }

    public void setSnack(List<LifeProductEntity> snack) {
        this.snack = snack;
    }

    public List<FixedDictImp> getFavorite() {
        return favorite;
    }

    public void setFavorite(List<FixedDictImp> favorite) {
        this.favorite = favorite;
    }

    public List<FixedDictImp> getDisgusting() {
        return disgusting;
    }

    public void setDisgusting(List<FixedDictImp> disgusting) {
        this.disgusting = disgusting;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }
}
