package app.pets2;

import json.JsonName;

public class PetFeatureSettings {
    @JsonName("petId")
    public long petId;
    @JsonName("enableHealth")
    public Boolean enableHealth;
    @JsonName("enableDiet")
    public Boolean enableDiet;
    @JsonName("enableBehavior")
    public Boolean enableBehavior;
    @JsonName("enableGrooming")
    public Boolean enableGrooming;

    /**
     * Field-by-field copy. Boolean values are immutable, so changing a flag on the copy leaves the
     * original untouched; a null flag stays null.
     */
    public final PetFeatureSettings copy() {
        PetFeatureSettings newObj = new PetFeatureSettings();
        newObj.petId = this.petId;
        newObj.enableHealth = this.enableHealth;
        newObj.enableDiet = this.enableDiet;
        newObj.enableBehavior = this.enableBehavior;
        newObj.enableGrooming = this.enableGrooming;
        return newObj;
    }
}
