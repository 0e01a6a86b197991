// Stand-in for the R8-renamed body of RoomTrackingLiveData's invalidation observer
// (RoomTrackingLiveData$observer$1, room-runtime 2.7.0), whose observer and invalidated() are
// private: it reports the tables of the live data's database as changed through the database's
// InvalidationTracker, which reaches the observer's onInvalidated and so marks the live data
// invalid and recomputes it while it has active observers.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.HashSet;

public final class RoomLiveDataInvalidation {
    private RoomLiveDataInvalidation() {
    }

    public static void invalidate(LiveData<?> liveData) {
        InvalidationTracker tracker = ((RoomTrackingLiveData<?>) liveData).getDatabase().getInvalidationTracker();
        tracker.notifyObserversByTableNames$room_runtime_release(
                new HashSet<>(Arrays.asList(tracker.getTableNames$room_runtime_release())));
    }
}
