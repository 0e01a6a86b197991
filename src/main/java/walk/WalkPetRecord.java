/*
 * Holds one pet's entry in a walk result, read from and written to JSON. The boxed counters stay
 * null until set. WalkManager's pee and poop recorders start them at zero and append [latitude,
 * longitude] arrays to the location lists.
 */
package walk;

import com.garlador.client.db.entity.PetEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 散步結果中的寵物記錄
 */
public class WalkPetRecord {

    @SerializedName("walkId")
    public long walkId;

    @SerializedName("pet")
    public PetEntity pet;

    @SerializedName("petId")
    public long petId;

    @SerializedName("duration")
    public Integer duration;

    @SerializedName("step")
    public Integer step;

    @SerializedName("calorie")
    public Integer calorie;

    @SerializedName("calorieFactor")
    public Float calorieFactor;

    @SerializedName("pee")
    public Integer pee;

    @SerializedName("poop")
    public Integer poop;

    @SerializedName("startTime")
    public Long startTime;

    @SerializedName("peeLocations")
    public List<Double[]> peeLocations;

    @SerializedName("poopLocations")
    public List<Double[]> poopLocations;
}
