package walk;

import com.garlador.client.db.entity.PetEntity;

import java.util.List;

import json.JsonKey;

/**
 * 散步結果中的寵物記錄
 */
public class WalkPetRecord {

    @JsonKey("walkId")
    public long walkId;

    @JsonKey("pet")
    public PetEntity pet;

    @JsonKey("petId")
    public long petId;

    @JsonKey("duration")
    public Integer duration;

    @JsonKey("step")
    public Integer step;

    @JsonKey("calorie")
    public Integer calorie;

    @JsonKey("calorieFactor")
    public Float calorieFactor;

    /**
     * Boxed counts start as null. recordPee and recordPoop treat null as 0.
     */
    @JsonKey("pee")
    public Integer pee;

    @JsonKey("poop")
    public Integer poop;

    @JsonKey("startTime")
    public Long startTime;

    /**
     * Each entry is a two-element {lat, lng} array, in the order recordPee and recordPoop add
     * them.
     */
    @JsonKey("peeLocations")
    public List<Double[]> peeLocations;

    @JsonKey("poopLocations")
    public List<Double[]> poopLocations;
}
