/*
 * Holds fifteen untyped slots, filled in one of two ways. The no-argument constructor gives
 * fourteen of them their own empty HashSet and leaves delegate5 null. The four add methods then
 * pair a callback with its executor in a new Bi and put the pair into one of those sets. The other
 * constructor keeps the given database and fills every other slot with a
 * MultiEntityInsertAdapter2, one for each of kinds 1 to 14.
 */
package app.db.query;

import com.google.android.gms.internal.ads.Bi;
import com.google.android.gms.internal.ads.Gi;
import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.yh;
import com.garlador.client.db.AppDatabase_Impl;

import callbacks.UpdateCallback;

import java.util.HashSet;
import java.util.concurrent.Executor;

public final class DatabaseCallbacks {
    public final Object database;
    public final Object createCallbacks;
    public final Object openCallbacks;
    public final Object updateCallbacks;
    public final Object delegate9;
    public final Object delegate10;
    public final Object delegate11;
    public final Object delegate12;
    public final Object delegate13;
    public final Object delegate14;
    public final Object delegate1;
    public final Object delegate2;
    public final Object delegate3;
    public final Object delegate4;
    public Object delegate5;

    /**
     * The add methods below cast their slot to HashSet, so they need an instance made by this
     * constructor; on one made by the other constructor the cast throws ClassCastException.
     */
    public DatabaseCallbacks() {
        this.database = new HashSet<>();
        this.createCallbacks = new HashSet<>();
        this.openCallbacks = new HashSet<>();
        this.updateCallbacks = new HashSet<>();
        this.delegate9 = new HashSet<>();
        this.delegate10 = new HashSet<>();
        this.delegate11 = new HashSet<>();
        this.delegate12 = new HashSet<>();
        this.delegate13 = new HashSet<>();
        this.delegate14 = new HashSet<>();
        this.delegate1 = new HashSet<>();
        this.delegate2 = new HashSet<>();
        this.delegate3 = new HashSet<>();
        this.delegate4 = new HashSet<>();
    }

    /**
     * The pair goes into the delegate13 set.
     */
    public void addCreateCallback(yh callback, Executor executor) {
        Bi callbackExecutor = new Bi(callback, executor);
        ((HashSet<Bi>) this.delegate13).add(callbackExecutor);
    }

    /**
     * The pair goes into the createCallbacks set.
     */
    public void addOpenCallback(bi callback, Executor executor) {
        Bi callbackExecutor = new Bi(callback, executor);
        ((HashSet<Bi>) this.createCallbacks).add(callbackExecutor);
    }

    /**
     * The pair goes into the delegate1 set.
     */
    public void addUpdateCallback(UpdateCallback callback, Executor executor) {
        Bi callbackExecutor = new Bi(callback, executor);
        ((HashSet<Bi>) this.delegate1).add(callbackExecutor);
    }

    /**
     * The pair goes into the updateCallbacks set.
     */
    public void addMigrationCallback(Gi callback, Executor executor) {
        Bi callbackExecutor = new Bi(callback, executor);
        ((HashSet<Bi>) this.updateCallbacks).add(callbackExecutor);
    }

    /**
     * Kinds 6 to 8 go to createCallbacks, openCallbacks and updateCallbacks. Kinds 9 to 14 go to
     * delegate9 to delegate14, and kinds 1 to 5 go to delegate1 to delegate5, so each kind is
     * built exactly once.
     */
    public DatabaseCallbacks(AppDatabase_Impl database) {
        this.database = database;
        this.createCallbacks = new MultiEntityInsertAdapter2(6);
        this.openCallbacks = new MultiEntityInsertAdapter2(7);
        this.updateCallbacks = new MultiEntityInsertAdapter2(8);
        this.delegate9 = new MultiEntityInsertAdapter2(9);
        this.delegate10 = new MultiEntityInsertAdapter2(10);
        this.delegate11 = new MultiEntityInsertAdapter2(11);
        this.delegate12 = new MultiEntityInsertAdapter2(12);
        this.delegate13 = new MultiEntityInsertAdapter2(13);
        this.delegate14 = new MultiEntityInsertAdapter2(14);
        this.delegate1 = new MultiEntityInsertAdapter2(1);
        this.delegate2 = new MultiEntityInsertAdapter2(2);
        this.delegate3 = new MultiEntityInsertAdapter2(3);
        this.delegate4 = new MultiEntityInsertAdapter2(4);
        this.delegate5 = new MultiEntityInsertAdapter2(5);
    }
}
