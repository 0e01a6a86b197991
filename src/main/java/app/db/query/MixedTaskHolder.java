/*
 * Bundles unrelated behaviours behind one class whose int kind and two untyped slots, primary and
 * secondary, decide what each method casts them to, so a method only works on an instance built
 * with the matching slot types. The grouped-list methods need the sentinel-plus-HashMap layout
 * from the kind-only constructor. putEntry appends new keys at the tail, takeEntry moves a key's
 * entry to the head and pops its newest value, and evictLeastRecent pops from the tail backward,
 * dropping empty entries. applyAllFunctions needs the two TreeMaps made for kind 5,
 * queryMoodDetails needs the database constructor, and the dialog callbacks need a View in
 * primary.
 */
package app.db.query;

import android.content.Context;
import android.view.View;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.banner.ServiceHolder;
import app.bitmap.LinkedEntry;
import app.bitmap.PoolableKey;
import app.breed.SaveErrorHandler;
import app.common.ContextTask;
import app.common.Setting;
import app.common.Settings;
import app.component.ContextComponent;
import app.dateformat.ConfirmCallback;
import app.devices.DeviceRepository;
import app.glide.Callback;
import app.holder.MutableRef;
import app.moment.CallbackDispatcher;
import app.observer.ConsumerObserver;
import app.petcard.PetCardViewModel;
import app.policy.ErrorPolicies;
import app.provider.ValueProvider;
import app.reminder.MultiCallback;
import app.scheduler.MainScheduler;
import app.services.ServiceLocator;
import app.util3.Analytics;
import app.work.TaskResult;
import app.work.TaskRunner;

import com.google.android.gms.internal.ads.cd;
import com.google.android.gms.internal.measurement.Q2;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.ui.walk.WalkMainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class MixedTaskHolder implements ValueProvider, TaskRunner, ConfirmCallback
{
    /**
     * Selects the branch in the constructor, onNegative, onPositive and toString; every other
     * method ignores it.
     */
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public MixedTaskHolder(final int kind, final Object primary, final Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Stores its arguments with secondary first, the reverse of the three-argument constructor;
     * the boolean only distinguishes the overload.
     */
    public MixedTaskHolder(final int kind, final Object secondary, final Object primary, final boolean flag) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Any kind other than 5 gets an empty sentinel entry and a key-to-entry map, the layout that
     * the grouped-list methods and the kind-2 toString walk.
     */
    public MixedTaskHolder(final int kind) {
        this.kind = kind;
        switch (kind) {
            case 5:
                this.primary = new TreeMap();
                this.secondary = new TreeMap();
                return;
            default:
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap();
                return;
        }
    }

    /**
     * Database-backed form; queryMoodDetails reads the database back out of primary.
     */
    public MixedTaskHolder(final AppDatabase_Impl primary) {
        this.kind = 0;
        this.primary = primary;
        this.secondary = new TableInsertAdapter(20);
    }

    /**
     * Returns the most recently added value for key, or null when its group is empty. A missing
     * key first gets a new entry registered, so the entry exists afterward either way. When an
     * entry already exists, the caller's key is offered and the stored key stays in the map.
     */
    public Object takeEntry(final PoolableKey key) {
        final HashMap entries = (HashMap) this.secondary;
        LinkedEntry entry;
        if ((entry = (LinkedEntry) entries.get(key)) == null) {
            entry = new LinkedEntry(key);
            entries.put(key, entry);
        }
        else {
            key.offer();
        }
        // Unlink the entry and move it to the head of the list
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
        // Placing the entry right after the sentinel marks it most recently used, which keeps it
        // furthest from evictLeastRecent's tail walk.
        entry.next = (entry.prev = (LinkedEntry) this.primary).next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        final ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        }
        else {
            size = 0;
        }
        // Values are popped from the end of the list, so within one key the last value put is the
        // first one taken.
        if (size > 0) {
            final ArrayList entryValues = entry.values;
            return entryValues.remove(entryValues.size() - 1);
        }
        return null;
    }

    @Override
    public Object get() {
        // Builds a fresh component on each call from the dispatcher's target, cast to Context, and
        // whatever the service holder yields at that moment.
        return new ContextComponent((Context) ((CallbackDispatcher) this.primary).target, (C2.d_2) ((ServiceHolder) this.secondary).get());
    }

    @Override
    public TaskResult run(final String s) {
        final Setting setting = Settings.defaultSetting;
        final Settings settings = ServiceLocator.instance.settings;
        // The task is only started here; SUCCESS is returned without waiting for it or checking
        // its outcome.
        new ContextTask((Context) this.primary, (String) this.secondary, s, null).execute();
        return TaskResult.SUCCESS;
    }

    @Override
    public final void onNegative() {
        // Every kind takes the same path and re-enables the View held in primary.
        switch (this.kind) {
            case 6:
                ((View) this.primary).setEnabled(true);
                return;
            default:
                ((View) this.primary).setEnabled(true);
                return;
        }
    }

    @Override
    public final void onPositive() {
        switch (this.kind) {
            case 6: {
                // Kind 6 builds a query entity with the view model's device id and device type 3,
                // then requests its info. Results are delivered on the main scheduler to a
                // callback and an error handler that both hold the view.
                final DeviceEntity entity = new DeviceEntity();
                final PetCardViewModel viewModel = (PetCardViewModel) this.secondary;
                entity.setDeviceId(viewModel.deviceData.getDeviceId());
                entity.setDeviceType(3);
                final io.reactivex.Observable result = DeviceRepository.getInstance().requestDeviceInfo(entity).observeOn(MainScheduler.get());
                final View view = (View) this.primary;
                final ConsumerObserver observer = new ConsumerObserver(new MultiCallback(18, this, view), new SaveErrorHandler(view, 25), ErrorPolicies.EMPTY);
                result.subscribe(observer);
                // Registering the observer with the view model's disposables ties the subscription
                // to that container.
                viewModel.disposables.add(observer);
                return;
            }
            default:
                // Any other kind expects a WalkMainActivity in secondary; it stops the walk with
                // the view, then logs the discard event.
                WalkMainActivity.stopWalk((WalkMainActivity) this.secondary, (View) this.primary);
                Analytics.logEvent("event_walking_discard");
                return;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 2: {
                final StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                boolean b = false;
                // Walks forward from the sentinel's successor until it comes back round to the
                // sentinel, printing each key with its value count, e.g. {a:2}, {b:0}.
                for (LinkedEntry entry = ((LinkedEntry) this.primary).next; !entry.equals(this.primary); entry = entry.next) {
                    b = true;
                    sb.append('{');
                    sb.append((Object) entry.key);
                    sb.append(':');
                    final ArrayList values = entry.values;
                    int size;
                    if (values != null) {
                        size = values.size();
                    }
                    else {
                        size = 0;
                    }
                    sb.append(size);
                    sb.append("}, ");
                }
                // Removes the trailing ", " only when at least one entry was written; an empty map
                // yields "GroupedLinkedMap(  )".
                if (b) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                return sb.append(" )").toString();
            }
        }
    }

    /**
     * Applies each entry of the first map in ascending key order to cd, passing a one-element list
     * that wraps ref, and snapshots ref.value by clone before each call. Entries of the second map
     * are then applied the same way, with no snapshot and with the result discarded.
     */
    public void applyAllFunctions(final cd cd, final MutableRef ref) {
        final Q2 q2 = new Q2(ref);
        final TreeMap first = (TreeMap) this.primary;
        for (final Integer next : (Set<Integer>) first.keySet()) {
            final com.google.android.gms.internal.measurement.c_2 saved = (com.google.android.gms.internal.measurement.c_2) ((com.google.android.gms.internal.measurement.c_2) ref.value).clone();
            final com.google.android.gms.internal.measurement.n_2 a = ((com.google.android.gms.internal.measurement.o_2) first.get(next)).a(cd, Collections.singletonList(q2));
            int code;
            if (a instanceof com.google.android.gms.internal.measurement.g_2) {
                code = com.google.android.gms.internal.measurement.O.k(((com.google.android.gms.internal.measurement.g_2) a).a);
            }
            else {
                code = -1;
            }
            // ref.value is put back to its snapshot when the result is not a g_2 (code -1) or maps
            // to 2; any other code keeps whatever the call left in ref.
            if (code != 2) {
                if (code != -1) {
                    continue;
                }
            }
            ref.value = saved;
        }
        final TreeMap second = (TreeMap) this.secondary;
        for (final Integer next2 : (Set<Integer>) second.keySet()) {
            final com.google.android.gms.internal.measurement.n_2 a2 = ((com.google.android.gms.internal.measurement.o_2) second.get(next2)).a(cd, Collections.singletonList(q2));
            if (a2 instanceof com.google.android.gms.internal.measurement.g_2) {
                com.google.android.gms.internal.measurement.O.k(((com.google.android.gms.internal.measurement.g_2) a2).a);
            }
        }
    }

    public Object evictLeastRecent() {
        final LinkedEntry head = (LinkedEntry) this.primary;
        // Starts from the tail, where putEntry appends new keys, so entries that takeEntry moved
        // to the front are reached last. For example, put(A,x), put(B,y), take(A) leaves head, A,
        // B, and eviction then returns y from B.
        LinkedEntry last = head.prev;
        while (!last.equals(head)) {
            Object remove = null;
            final ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            }
            else {
                size = 0;
            }
            if (size > 0) {
                final ArrayList entryValues = last.values;
                remove = entryValues.remove(entryValues.size() - 1);
            }
            if (remove != null) {
                return remove;
            }
            // Drop the empty entry and continue with the previous one
            last.prev.next = last.next;
            last.next.prev = last.prev;
            ((HashMap) this.secondary).remove(last.key);
            // The key is offered only after its entry has left both the list and the map.
            last.key.offer();
            // last keeps its own prev link after being unlinked, so stepping through it still
            // reaches the previous live entry.
            last = last.prev;
        }
        return null;
    }

    /**
     * New keys are linked in just before the sentinel, i.e. at the tail, while existing keys keep
     * their position. The value is appended to the group's list, which is created on first use.
     */
    public void putEntry(final PoolableKey key, final Object o) {
        final HashMap entries = (HashMap) this.secondary;
        LinkedEntry entry;
        if ((entry = (LinkedEntry) entries.get(key)) == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            // Append the new entry at the tail of the list
            final LinkedEntry head = (LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entries.put(key, entry);
        }
        else {
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(o);
    }

    public List queryMoodDetails(final ArrayList list, final long startTime, final long endTime) {
        final StringBuilder sb = new StringBuilder("SELECT * FROM MoodDetail WHERE petId IN(");
        int size;
        // A null list still gets one placeholder, so the SQL keeps the form IN(?).
        if (list == null) {
            size = 1;
        }
        else {
            size = list.size();
        }
        StringUtil.appendPlaceholders(sb, size);
        // For three ids the statement reads IN(?,?,?) AND time >= ? AND time < ? ORDER BY id ASC,
        // so the window includes startTime and excludes endTime.
        sb.append(") AND time >= ");
        sb.append("?");
        sb.append(" AND time < ");
        sb.append("?");
        sb.append(" ORDER BY id ASC");
        // Runs the query as read-only outside a transaction and blocks the calling thread until
        // the rows are returned.
        return (List) DBUtil.performBlocking((AppDatabase_Impl) this.primary, true, false, new RecordQuery(sb.toString(), list, size, startTime, endTime, 0));
    }

    public void reportError(final Exception background, final okhttp3.Response response) {
        final Callback callback = (Callback) this.primary;
        // Without an exception the response's message becomes the error, so response must be
        // non-null in that case.
        if (background == null) {
            callback.onError(new Throwable(response.message()));
        }
        else {
            callback.onError(background);
        }
    }
}
