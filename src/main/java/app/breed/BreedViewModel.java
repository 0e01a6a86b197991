/*
 * View model that lazily builds one list adapter and fetches list data through PetRepository and
 * PetListMapper with RxJava, delivering the result to a callback on the main thread.
 */
package app.breed;

import androidx.lifecycle.MutableLiveData;

import app.dispatch.DiffCallback;
import app.pets2.PetListMapper;
import app.pets2.PetRepository;
import app.paging.ui.OwnerBoundViewModel;
import app.work.TaskDispatcher;

import java.util.ArrayList;

import app.reactive.ApiObservable;
import mainthread.MainScheduler;
import functions.ErrorPolicies;
import observers.ConsumerObserver;
import schedulers.IoScheduler;

public class BreedViewModel extends OwnerBoundViewModel {

    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);

    public ArrayList items = new ArrayList<>();
    public boolean searching = false;
    public boolean refreshing = false;
    public PetsAdapter state;


    @Override
    public final PetsAdapter createAdapter() {
        // Created once and then reused, so every later call returns the same adapter and its list
        // state.
        if (state == null) {
            state = new PetsAdapter(new DiffCallback(25));
        }
        return state;
    }

    // Loads the list in the background and hands the result over on the main thread.
    @Override
    public final void loadData() {

        PetRepository repository = PetRepository.getInstance();
        PetListMapper breedCheck = new PetListMapper(repository, 0);
        // firstOrError keeps only the first emission and fails the Single if the source completes
        // empty; after subscribeOn moves the work to the IO scheduler, flatMap passes that value
        // through the mapper.
        io.reactivex.Single request = new Gc.c_2<Integer>(new TaskDispatcher(20), 1).firstOrError()
            .subscribeOn(IoScheduler.instance)
            .flatMap(count -> La.k.adapt(breedCheck.apply(count)))
            .observeOn(MainScheduler.get());
        ConsumerObserver observer = new ConsumerObserver(new PetListCallback(this, 0), new TaskDispatcher(25), ErrorPolicies.NONE);
        request.subscribe(observer);
        // Tracking the observer in disposables lets this subscription be disposed together with
        // the view model's other subscriptions.
        disposables.add(observer);
    }
}
