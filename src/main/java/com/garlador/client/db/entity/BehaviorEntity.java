/*
 * Room entity keyed by petId, so each pet has at most one behaviour row. Six of the answers are
 * FixedDictImp values, which Room can store only through a type converter registered with the
 * database. additional is a plain text column.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A pet's behaviour profile. Each choice is a dictionary entry stored as JSON text.
 */
@Entity(tableName = "Behaviors")
public class BehaviorEntity {

    /**
     * The key is the pet's id itself. Whether writing a second profile for the same pet fails or
     * replaces the first depends on the DAO's insert strategy.
     */
    @PrimaryKey
    private long petId;

    /**
     * Each choice has the shape of FixedDictImp, the same base type that the Brands table uses.
     */
    private FixedDictImp trained;

    private FixedDictImp friendlyWithChildren;

    private FixedDictImp friendlyWithDog;

    private FixedDictImp friendlyWithCat;

    private FixedDictImp leftAlone;

    private FixedDictImp exerciseDuration;

    /**
     * Free text rather than a dictionary entry.
     */
    private String additional;

    /**
     * Room maps the private fields through these getter and setter pairs, so renaming one method
     * of a pair without the other breaks the mapping.
     */
    public long getPetId() {
        return petId;
    }

    public void setPetId(long petId) {
        this.petId = petId;
    }

    public FixedDictImp getTrained() {
        return trained;
    }

    public void setTrained(FixedDictImp trained) {
        this.trained = trained;
    }

    public FixedDictImp getFriendlyWithChildren() {
        return friendlyWithChildren;
    }

    public void setFriendlyWithChildren(FixedDictImp friendlyWithChildren) {
        this.friendlyWithChildren = friendlyWithChildren;
    }

    public FixedDictImp getFriendlyWithDog() {
        return friendlyWithDog;
    }

    public void setFriendlyWithDog(FixedDictImp friendlyWithDog) {
        this.friendlyWithDog = friendlyWithDog;
    }

    public FixedDictImp getFriendlyWithCat() {
        return friendlyWithCat;
    }

    public void setFriendlyWithCat(FixedDictImp friendlyWithCat) {
        this.friendlyWithCat = friendlyWithCat;
    }

    public FixedDictImp getLeftAlone() {
        return leftAlone;
    }

    public void setLeftAlone(FixedDictImp leftAlone) {
        this.leftAlone = leftAlone;
    }

    public FixedDictImp getExerciseDuration() {
        return exerciseDuration;
    }

    public void setExerciseDuration(FixedDictImp exerciseDuration) {
        this.exerciseDuration = exerciseDuration;
    }

    public String getAdditional() {
        return additional;
    }

    public void setAdditional(String additional) {
        this.additional = additional;
    }
}
