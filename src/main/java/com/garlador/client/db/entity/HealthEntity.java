/*
 * Maps one pet's Healths row: condition and allergy lists plus free text. Eight NoteEntity fields
 * sit beside those columns but are marked @Ignore, so they travel with the object and are never
 * stored; the four last-event notes have setters for a caller to fill after a load.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * A pet's health profile. The two lists are stored as JSON text.
 */
@Entity(tableName = "Healths")
public class HealthEntity {

    /**
     * Each list is one column; Room needs a type converter for List<FixedDictImp> to write it as
     * text and read it back.
     */
    private List<FixedDictImp> conditions;

    private List<FixedDictImp> allergies;

    /**
     * The key is declared after the lists; field order does not matter to Room, and petId alone
     * identifies the row, so a pet has at most one health profile.
     */
    @PrimaryKey
    private long petId;

    private String additional;

    @Ignore
    private NoteEntity bodySizeNote;

    @Ignore
    private NoteEntity vetSymptomNote;

    @Ignore
    private NoteEntity diagnosisNote;

    @Ignore
    private NoteEntity medicineNote;

    @Ignore
    private NoteEntity lastPhysicalExam;

    @Ignore
    private NoteEntity lastExternalDeworming;

    @Ignore
    private NoteEntity lastDeworming;

    @Ignore
    private NoteEntity lastVaccination;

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

    public NoteEntity getBodySizeNote() {
        return bodySizeNote;
    }

    public NoteEntity getVetSymptomNote() {
        return vetSymptomNote;
    }

    public NoteEntity getDiagnosisNote() {
        return diagnosisNote;
    }

    public NoteEntity getMedicineNote() {
        return medicineNote;
    }

    public NoteEntity getLastPhysicalExam() {
        return lastPhysicalExam;
    }

    public void setLastPhysicalExam(NoteEntity lastPhysicalExam) {
        this.lastPhysicalExam = lastPhysicalExam;
    }

    public NoteEntity getLastExternalDeworming() {
        return lastExternalDeworming;
    }

    public void setLastExternalDeworming(NoteEntity lastExternalDeworming) {
        this.lastExternalDeworming = lastExternalDeworming;
    }

    public NoteEntity getLastDeworming() {
        return lastDeworming;
    }

    public void setLastDeworming(NoteEntity lastDeworming) {
        this.lastDeworming = lastDeworming;
    }

    public NoteEntity getLastVaccination() {
        return lastVaccination;
    }

    public void setLastVaccination(NoteEntity lastVaccination) {
        this.lastVaccination = lastVaccination;
    }
}
