package app.db.query;

import android.content.Context;
import android.view.ActionMode;
import android.view.Menu;

import androidx.collection.SimpleArrayMap;

import n.SupportActionModeWrapper;

/**
 * One class serving several roles picked by kind; the four fields mean different things per kind.
 * Kind 0 hands a framework ActionMode.Callback the support action modes: callback, context, the
 * framework wrapper made for each support mode (actionModes) and the menu wrapper made for each
 * menu (menuCache). Kind 2 holds the four providers a component is built from. activeFlag marks
 * the thread that runs the holder's work.
 */
public final class ActionModeWrapper implements javax.inject.Provider<Object> {

    public final int kind;
    public final Object callback;
    public final Object context;
    public final Object actionModes;
    public final Object menuCache;
    public final ThreadLocal<Boolean> activeFlag = new ThreadLocal<>();

    public ActionModeWrapper(Context context, ActionMode.Callback callback) {
        this.kind = 0;
        this.context = context;
        this.callback = callback;
        this.actionModes = new SimpleArrayMap<n.ActionMode, SupportActionModeWrapper>();
        this.menuCache = new SimpleArrayMap<Menu, Menu>();
    }

    public ActionModeWrapper(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.callback = first;
        this.context = second;
        this.actionModes = third;
        this.menuCache = fourth;
    }

    /**
     * The framework action mode over a support one; the same support mode always gets the same
     * wrapper, so the callback sees one mode from create to destroy.
     */
    public SupportActionModeWrapper wrap(n.ActionMode mode) {
        SimpleArrayMap<n.ActionMode, SupportActionModeWrapper> modes = (SimpleArrayMap<n.ActionMode, SupportActionModeWrapper>) actionModes;
        SupportActionModeWrapper wrapper = modes.get(mode);
        if (wrapper == null) {
            wrapper = new SupportActionModeWrapper((Context) context, mode);
            modes.put(mode, wrapper);
        }
        return wrapper;
    }

    /**
     * Kind 2: the transport's work initializer, from the executor, event store, work scheduler and
     * guard providers held in the four fields.
     */
    @Override
    public Object get() {
        return com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory.newInstance(
                (java.util.concurrent.Executor) ((javax.inject.Provider<?>) callback).get(),
                (com.google.android.datatransport.runtime.scheduling.persistence.EventStore) ((javax.inject.Provider<?>) context).get(),
                (com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler) ((javax.inject.Provider<?>) actionModes).get(),
                (com.google.android.datatransport.runtime.synchronization.SynchronizationGuard) ((javax.inject.Provider<?>) menuCache).get());
    }
}
