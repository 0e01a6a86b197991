/*
 * Maps one pet's Groomings row: brands used, a chosen temperature and washing duration, and free
 * text. temperature and washingDuration are single FixedDictImp values held in one column each,
 * while groomingNote and lastGrooming are NoteEntity objects kept only in memory.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A pet's grooming profile. The brand list and the two choices are stored as JSON text.
 */
@Entity(tableName = "Groomings")
public class GroomingEntity {

    /**
     * Keyed by petId alone, so each pet has at most one grooming row.
     */
    @PrimaryKey
    private long petId;

    private List<LifeProductEntity> brand;

    private FixedDictImp temperature;

    private FixedDictImp washingDuration;

    private String additional;

    @Ignore
    private NoteEntity groomingNote;

    @Ignore
    private NoteEntity lastGrooming;

    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public List<LifeProductEntity> getBrand() {
        return brand;
    }

    public void setBrand(List<LifeProductEntity> brand) {
        this.brand = brand;
    }

    public FixedDictImp getTemperature() {
        return temperature;
    }

    public void setTemperature(FixedDictImp temperature) {
        this.temperature = temperature;
    }

    public FixedDictImp getWashingDuration() {
        return washingDuration;
    }

    public void setWashingDuration(FixedDictImp washingDuration) {
        this.washingDuration = washingDuration;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }

    public NoteEntity getGroomingNote() {
        return groomingNote;
    }

    public NoteEntity getLastGrooming() {
        return lastGrooming;
    }

    public void setLastGrooming(NoteEntity lastGrooming) {
        this.lastGrooming = lastGrooming;
    }
}
