/*
 * Holds two untyped slots that each constructor and callback reinterprets: a flow and coroutine
 * context for subscriptions, a handler map and fallback for dispatch, a view and activity for the
 * finish-walk dialog, or a listener queue and listener for completion. Each callback casts the
 * slots to its own types, so an instance only works for the role its constructor set up.
 */
package app.db.query;

import android.animation.Animator;
import android.view.View;
import android.view.animation.Animation;

import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.O;
import com.google.android.gms.internal.measurement.n_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.s_2;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;
import app.dateformat.ConfirmCallback;
import app.coroutine.flow.FlowSubscription;
import listeners.ListenerQueue;
import kotlin.coroutines.CoroutineContext;
import app.util3.Analytics;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import tasks.CompletionListener;
import tasks.Listener;
import tasks.Outcome;

/** Two-slot handler shared by several callbacks, including the walk finish confirmation. */
public final class WalkEventHandler implements CompletionListener, Publisher, ConfirmCallback {
    public Object view;
    public Object activity;

    public WalkEventHandler(Object view, Object activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void subscribe(Subscriber emitter) {
        // In this role, view holds the flow and activity holds the coroutine context.
        emitter.onSubscribe(new FlowSubscription((Flow) this.view, emitter, (CoroutineContext) this.activity));
    }

    /**
     * Values other than q_2 pass through unchanged. For a q_2, the handler map in view is looked
     * up by the call's name, with the s_2 in activity as the fallback.
     */
    public n_2 dispatchEvent(cd context, n_2 value) {
        O.g(context);
        if (value instanceof q_2) {
            q_2 call = (q_2) value;
            ArrayList arguments = call.c;
            HashMap handlers = (HashMap) this.view;
            String name = call.a;

            // A handler registered for the name wins; otherwise the fallback handler runs.
            s_2 service;
            if (handlers.containsKey(name)) {
                service = (s_2) handlers.get(name);
            } else {
                service = (s_2) this.activity;
            }
            return service.b(name, context, arguments);
        }
        return value;
    }

    /**
     * Maps the string form of each entry in the handler's list to that handler. A key that is
     * already present is overwritten, so the last registration wins.
     */
    public void register(s_2 handler) {
        for (E_2 command : (ArrayList<E_2>) handler.a) {
            String key = command.toString();
            ((HashMap) this.view).put(key, handler);
        }
    }

    @Override
    public void onPositive() {
        // Stops the walk first and only then records the finish event.
        WalkMainActivity.stopWalk((WalkMainActivity) this.activity, (View) this.view);
        Analytics.logEvent("event_walking_finish");
    }

    @Override
    public void onComplete(Outcome outcome) {
        // The outcome is ignored; removal happens under the queue's lock so it cannot race with
        // other changes to the listener list.
        ListenerQueue queue = (ListenerQueue) this.view;
        Listener listener = (Listener) this.activity;
        synchronized (queue.lock) {
            queue.listeners.remove(listener);
        }
    }

    @Override
    public void onNegative() {
        ((View) this.view).setEnabled(true);
    }

    /**
     * The first argument goes to activity, which is the reverse of the two-argument constructor;
     * the boolean is not read.
     */
    public WalkEventHandler(Object activity, Object view, boolean swapped) {
        this.activity = activity;
        this.view = view;
    }

    public WalkEventHandler(Animation animation) {
        this.view = animation;
        this.activity = null;
    }

    public WalkEventHandler(Animator animator) {
        this.view = null;
        this.activity = animator;
    }

    /**
     * Only the name and the values array are kept; the label is dropped.
     */
    public WalkEventHandler(String name, String label, String[] values) {
        this.view = name;
        this.activity = values;
    }

    public WalkEventHandler() {}
}
