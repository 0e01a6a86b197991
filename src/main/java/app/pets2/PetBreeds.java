/*
 * Gson model that holds two breed lists, keyed cats and dogs in the JSON.
 */
package app.pets2;

import com.garlador.client.db.entity.BreedEntity;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PetBreeds {


 @SerializedName("cats")
 private List<BreedEntity> cats;

 /**
  * Both getters return a raw List, so callers get no element type and must cast.
  */
 public final List getCats() {
     return this.cats;
 }

 @SerializedName("dogs")
 private List<BreedEntity> dogs;

 public final List getDogs() {
     return this.dogs;
 }

}
