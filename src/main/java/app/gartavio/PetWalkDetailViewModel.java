/*
 * Works out a pet id from the saved state, preferring the pet inside the JSON "params" entry and
 * falling back to the "petId" string. It then requests that pet's walk stats, which are delivered
 * on the main thread to an OwnerCallback holding this view model.
 */
package app.gartavio;

import androidx.lifecycle.SavedStateHandle;

import app.paging.ui.ObservableViewModel;
import callbacks.OwnerCallback;
import app.dateformat.GsonHelper;
import app.work.TaskDispatcher;
import walk.WalkManager;
import walk.WalkStatsResponse;

import io.reactivex.Observable;
import mainthread.MainScheduler;
import observers.ResultObserver;

public class PetWalkDetailViewModel extends ObservableViewModel {


    public WalkStatsResponse walkParams;


    public PetWalkDetailViewModel(SavedStateHandle handle) {

        super();

        String paramJson = (String) handle.get("params");

        this.walkParams = GsonHelper.gson.fromJson(paramJson, WalkStatsResponse.class);

        long petId;

        if(this.walkParams == null) {

            String ids = (String) handle.get("petId");

            // With neither entry present the constructor ends here and no request is made; a
            // non-numeric "petId" makes Long.valueOf throw.
            if(ids==null)return;

            petId = Long.valueOf(ids);

        }
        else {

            petId = walkParams.pet.getPetId();
        }

        io.reactivex.Single request = WalkManager.getInstance().fetchPetWalkStats(petId)

                .observeOn(MainScheduler.get());

        ResultObserver observer = new ResultObserver(
                0,
                new OwnerCallback(this, 12),
                new TaskDispatcher(25)
        );

        request.subscribe(observer);

        disposables.add(observer);

    }

}
