package service;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.network.data.ResponseDataV2;

import app.pets2.PetBreeds;
import reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The member's pets as stored on the server, and the breed dictionary.
 */
public interface PetService {

    /**
     * size, sortType and status select the page; one call asks for up to 200 pets.
     */
    @POST("v2/pet/list")
    Observable<ResponseDataV2<PetEntity>> listPets(@Body JsonObject params);

    /**
     * The body is {"pet": {...}}; a pet without an id is created.
     */
    @POST("v2/pet/edit")
    reactivex.Flowable<ResponseData<JsonObject>> savePet(@Body JsonObject params);

    /**
     * petIds lists every pet id in the new display order.
     */
    @POST("v2/pet/sort")
    Observable<ResponseData<JsonObject>> updatePetOrder(@Body JsonObject params);

    /**
     * Removes the pet given by petId.
     */
    @POST("v2/pet/del")
    Observable<ResponseData<JsonObject>> requestForPet(@Body JsonObject params);

    @POST("v2/pet/dict/breed/list")
    reactivex.Flowable<ResponseData<PetBreeds>> getBreeds(@Body JsonObject params);
}
