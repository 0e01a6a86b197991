package events;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * 应用内事件总线：post 发出的 (类型, 数据) 事件在主线程上交给 events 的观察者。
 */
public final class EventBus {

    /**
     * One posted event: its type and the value it carries (an id, or null).
     */
    public static final class Event {
        public final int type;
        public final Object payload;

        public Event(int type, Object payload) {
            this.type = type;
            this.payload = payload;
        }
    }

    public static final EventBus INSTANCE = new EventBus();

    public final MutableLiveData<Event> events = new MutableLiveData<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static EventBus getInstance() {
        return INSTANCE;
    }

    public static EventBus getDefault() {
        return INSTANCE;
    }

    public LiveData<Event> getEvents() {
        return events;
    }

    /**
     * Sends the event to the observers; from any thread, delivered on the main thread in order.
     */
    public void post(int type, Object payload) {
        Event event = new Event(type, payload);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            events.setValue(event);
        } else {
            // postValue would merge events posted close together, so each one is sent on its own.
            mainHandler.post(() -> events.setValue(event));
        }
    }
}
