/*
 * Camera screen view model with a loading flag that starts false. onMomentsClick loads the cached
 * pets and delivers the result on the main thread to a ResultObserver wrapping MultiCallback 14
 * with this model and the view. It then logs an analytics event.
 */
package app.camera2;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.paging.ui.ObservableViewModel;
import app.pets2.PetRepository;
import app.reminder.MultiCallback;
import app.util3.Analytics;
import app.work.TaskDispatcher;

import io.reactivex.Observable;

import rxandroid.MainScheduler;

import rxobservers.ResultObserver;

public class CameraViewModel extends ObservableViewModel {
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);

    public final void onMomentsClick(View view) {
        io.reactivex.Single observable = PetRepository.getInstance().loadCachedPets()
                .observeOn(MainScheduler.mainThread());
        ResultObserver observer = new ResultObserver(0, new MultiCallback(14, this, view), new TaskDispatcher(25));
        observable.subscribe(observer);
        // Adding the observer to disposables lets the subscription be disposed along with the view
        // model.
        disposables.add(observer);
        Analytics.logEvent("event_camera_moments");
    }
}
