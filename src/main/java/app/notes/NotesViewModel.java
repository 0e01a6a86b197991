/*
 * Loads pet and user data when initialised and starts the add-note check for a chosen pet. onInit
 * fetches remote pets and delivers them on the main scheduler. Only if a user is online does it
 * also fetch that user's info. Every subscription is added to disposables so it is tracked with
 * the view model. addNewNote runs an ApiResult on the IO scheduler, observes it on the main
 * scheduler, and passes the outcome to a pair of AddNoteResultHandler instances.
 */
package app.notes;

import app.reactive.android.MainScheduler;
import app.reactive.observers.ResultObserver;
import app.reactive.operators.ApiResult;
import schedulers.IoScheduler;

import android.view.View;

import androidx.lifecycle.F_2;

import app.async.ActionHandler;
import app.moments.internal.DataObserver;
import app.paging.ui.ObservableViewModel;
import app.pets2.PetRepository;
import app.pets2.UserRepository;
import app.tabs.TabTextProvider;
import app.work.TaskDispatcher;

import com.garlador.client.db.entity.UserEntity;

public class NotesViewModel extends ObservableViewModel {

    /**
     * busy starts as FALSE and is what the note detail screen observes.
     */
    public final F_2 busy = new F_2<>(Boolean.FALSE);


    @Override
    public final void onInit() {
        io.reactivex.Single rxPets = PetRepository.getInstance().fetchRemotePets();
        // Moving delivery to the main scheduler lets the pets observer touch UI state.
        rxPets = rxPets.observeOn(MainScheduler.get());
        ResultObserver petsObserver = new ResultObserver(0, new TabTextProvider(  24), new DataObserver(this,  1));
        rxPets.subscribe(petsObserver);
        Na.a_2 disposables = this.disposables;
        disposables.add(petsObserver);

        UserRepository.getInstance();
        UserEntity user = UserRepository.getOnlineUser();
        // Without an online user the user-info request is skipped.
        if (user != null) {
            io.reactivex.Single rxCounts = UserRepository.getInstance().fetchUserInfo(user.getMemberId());
            // No observeOn is applied to this request, so its handlers run on whichever thread the
            // Single emits on.
            ResultObserver countsObserver = new ResultObserver(0, new ActionHandler(  5), new TaskDispatcher(  25));
            rxCounts.subscribe(countsObserver);
            disposables.add(countsObserver);
        }

    }

    public void addNewNote(View view){
        // The view's tag must be a String holding a decimal int, e.g. "12" gives pet 12; any other
        // tag makes parseInt or the cast throw.
        int petId = Integer.parseInt((String)view.getTag());
        PetRepository petRepository = PetRepository.getInstance();

        io.reactivex.Single rxAdd = (new ApiResult(new TaskDispatcher(14), 1)).subscribeOn(IoScheduler.INSTANCE).observeOn(MainScheduler.get());

        // The three-argument handler (mode 0) takes the success value and the two-argument one
        // (mode 1) takes the error.
        ResultObserver addObserver = new ResultObserver(0, new AddNoteResultHandler(this, view, petId), new AddNoteResultHandler(view, petId));
        rxAdd.subscribe(addObserver);
        disposables.add(addObserver);
    }
}
