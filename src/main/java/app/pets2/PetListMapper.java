/*
 * Performs one of three reactive steps over a PetRepository, picked by the mode fixed at
 * construction. Mode 0 passes a nonzero Integer through; on zero it asks the repository's api for
 * breeds with an empty JSON body, subscribes and observes on f_2.b, and maps the reply with
 * TaskDispatcher(13). Mode 1 passes through a PetDetail that has an id and sets
 * AppConfig.noticeShown; otherwise it fetches remote pets. Every other mode emits the given list,
 * or fetches remote pets when the list is empty.
 */
package app.pets2;

import La.j_2;
import La.k;

import Va.n_2;

import Wa.e_2;

import app.paging.ui.AppConfig;

import eb.f_2;

import functions.Consumer2;

import operators.MapSource;

import app.reactive.ApiObservable;

import streams.MapOperator;

import app.work.TaskDispatcher;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.List;

// Function used in the pet loading chains; mode selects which step it performs.
public final class PetListMapper implements Consumer2 {
 public final int mode;
 public final PetRepository repository;

 public PetListMapper(PetRepository repository, int mode) {
  this.mode = mode;
  this.repository = repository;
 }

 @Override
 public final Object apply(Object o) {
  // Each case casts o to the type its mode expects, so a wrong input type throws
  // ClassCastException.
  switch (mode) {
   case 0: {
    Object result;
    PetRepository cache = repository;
    Integer isChanged = (Integer) o;
    // Unboxing here throws NullPointerException if the Integer is null.
    if (isChanged != 0) {
     result = ApiObservable.just(isChanged);
    }
    else {
     JsonObject jsonBody = new JsonObject();
     La.c_2<ResponseData<PetBreeds>> call = cache.api.getBreeds(jsonBody);
     j_2 ioScheduler = f_2.b;
     La.c_2 subscribeOn = call.k(ioScheduler);
     n_2 observeOn = subscribeOn.h(ioScheduler);
     TaskDispatcher mapper = new TaskDispatcher(13);
     result = new MapOperator(observeOn, mapper, 1);
    }

    return result;
   }
   case 1: {
    k result;
    PetRepository cache = repository;
    PetEntity apiPet = (PetDetail) o;
    if (apiPet.getPetId() != null) {
     AppConfig.noticeShown = Boolean.TRUE;
     result = k.b(apiPet);
    }
    else {
     // The remote pet fetch is observed on f_2.b and then mapped by TaskDispatcher(16).
     io.reactivex.Single map = cache.fetchRemotePets().observeOn(f_2.b);
     TaskDispatcher mapper = new TaskDispatcher(16);
     result = new MapSource(map, mapper, 0);
    }

    return result;
   }
   default: {
    k result;
    PetRepository cache = repository;
    List<PetDetail> latestDetails = (List) o;
    // Example: an empty list leads to a remote fetch, while a list of two details is emitted
    // unchanged.
    if (latestDetails.isEmpty()) {
     result = cache.fetchRemotePets();
    }
    else {
     result = k.b(latestDetails);
    }
    return result;
   }
  }
 }
}
