/*
 * Gson model of one pet's feature switches; the Boolean fields are boxed, so each stays null when
 * the JSON leaves it out, while petId defaults to 0.
 */
package app.pets2;

import com.google.gson.annotations.SerializedName;

public class PetFeatureSettings {
    @SerializedName("petId")
    public long petId;
    @SerializedName("enableHealth")
    public Boolean enableHealth;
    @SerializedName("enableDiet")
    public Boolean enableDiet;
    @SerializedName("enableBehavior")
    public Boolean enableBehavior;
    @SerializedName("enableGrooming")
    public Boolean enableGrooming;

    /**
     * Copies field by field; Boolean values are immutable, so changing a field on the copy leaves
     * the original untouched.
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
