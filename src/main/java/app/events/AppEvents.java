package app.events;

import androidx.lifecycle.Observer;

import events.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The app's events as an Rx stream: each event posted on EventBus after a subscriber arrives is
 * handed to it on the main thread, until it disposes.
 */
public final class AppEvents {
    private static final AppEvents INSTANCE = new AppEvents();

    private AppEvents() {
    }

    public static AppEvents getInstance() {
        return INSTANCE;
    }

    public Observable<EventBus.Event> observe() {
        return Observable.<EventBus.Event>create(emitter -> {
            EventBus bus = EventBus.getInstance();
            // LiveData replays its last value to a new observer; that event was posted before
            // the subscription and is skipped.
            EventBus.Event[] stale = {bus.getEvents().getValue()};
            Observer<EventBus.Event> observer = event -> {
                if (stale[0] != null && event == stale[0]) {
                    stale[0] = null;
                    return;
                }
                stale[0] = null;
                emitter.onNext(event);
            };
            bus.getEvents().observeForever(observer);
            emitter.setCancellable(() -> bus.mainHandler.post(() -> bus.getEvents().removeObserver(observer)));
        }).subscribeOn(AndroidSchedulers.mainThread());
    }
}
