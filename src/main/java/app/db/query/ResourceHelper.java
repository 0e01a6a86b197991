/*
 * Bundles unrelated behaviours in one class, with kind set by the constructor and three Object
 * slots reused with different types for each kind. Kind 7 reads styled attributes from a Context
 * and TypedArray, kind 0 runs blocking and paged reminder queries on the app database, kind 5 logs
 * analytics events and waits for a matching callback, and kinds 1 and 3 have their own toString
 * formats. Kinds 4 and 6 only store their arguments here. Each method casts the slots to the types
 * its kind stores, so call it only on an instance built for that kind.
 */
package app.db.query;

import analytics.AnalyticsCallback;
import app.callback2.BundleCallback;
import app.presenter.Presenter;
import app.view.DrawableLoader;
import support.MultiCallback;
import fonts.FontLoader;
import app.fragment.FragmentRef;
import logging.Logger2;
import logs.DeviceUtil;
import logs.LogConfig;
import widget.FontCallback;
import widget.ResourceCache;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.widget.FrameLayout;

import androidx.room.RoomRawQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ResourceHelper implements BundleCallback, AnalyticsCallback {
    // Selects which of the combined behaviours this instance provides.
    public final int kind;
    public Object target;
    public Object payload;
    public Object extra;

    public ResourceHelper(int i) {
        this.kind = i;
    }

    /**
     * Wraps the attributes resolved from the set for the given styleable array; release the
     * TypedArray with recycleAttributes when done.
     */
    public static ResourceHelper obtainStyled(Context context, AttributeSet attributeSet, int[] iArr) {
        return new ResourceHelper(context, context.obtainStyledAttributes(attributeSet, iArr));
    }

    /**
     * Same as obtainStyled, but defaults are also resolved from the given theme attribute, with 0
     * passed as the default style resource.
     */
    public static ResourceHelper obtainStyledWithDefault(Context context, AttributeSet attributeSet, int[] iArr, int i) {
        return new ResourceHelper(context, context.obtainStyledAttributes(attributeSet, iArr, i, 0));
    }


    public ResourceHelper(Context context, TypedArray typedArray) {
        this.kind = 7;
        this.target = context;
        this.payload = typedArray;
    }

    public ResourceHelper(AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.target = appDatabase_Impl;
        this.payload = new MultiEntityInsertAdapter2(26);
        this.extra = new MultiEntityInsertAdapter2(27);
    }

    public ResourceHelper(MultiCallback multiCallback) {
        this.kind = 5;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // payload is a private lock object that logEvent holds, so only one event waits at a time.
        this.payload = new Object();
        this.target = multiCallback;
    }

    public ResourceHelper(Runnable runnable) {
        this.kind = 4;
        this.payload = new CopyOnWriteArrayList<>();
        this.extra = new HashMap<>();
        this.target = runnable;
    }

    public ResourceHelper(String str) {
        this.kind = 3;
        // payload and extra start as the same empty node. toString walks the chain from payload's
        // context, so the head node's own value is never printed.
        this.extra = this.payload = new PersistenceAdapter();
        this.target = str;
    }

    public ResourceHelper(Presenter presenter, FragmentRef fragment, FrameLayout frameLayout) {
        this.kind = 6;
        this.extra = presenter;
        this.target = fragment;
        this.payload = frameLayout;
    }

    public void recycleAttributes() {
        ((TypedArray) this.payload).recycle();
    }

    public ColorStateList getColorStateList(int i) {
        ColorStateList colorStateList;
        int i2;
        TypedArray typedArray = (TypedArray) this.payload;
        // A color resource reference is looked up in ColorCache first. An absent attribute, a
        // value without a resource id (0) or a cache miss falls back to the TypedArray's own
        // ColorStateList.
        if (!typedArray.hasValue(i) || (i2 = typedArray.getResourceId(i, 0)) == 0 || (colorStateList = colors.ColorCache.get((Context) this.target, i2)) == null) {
            ColorStateList colorStateList2 = typedArray.getColorStateList(i);
            return colorStateList2;
        }
        return colorStateList;
    }

    public Drawable getDrawable(int i) {
        int i2;
        TypedArray typedArray = (TypedArray) this.payload;
        // Only resource references go through DrawableLoader; values without a resource id are
        // read directly from the TypedArray.
        if (!typedArray.hasValue(i) || (i2 = typedArray.getResourceId(i, 0)) == 0) {
            Drawable drawable = typedArray.getDrawable(i);
            return drawable;
        }
        return DrawableLoader.loadDrawable((Context) this.target, i2);
    }

    public Drawable getCachedDrawable(int i) {
        int i2;
        TypedArray typedArray = (TypedArray) this.payload;
        // Unlike getDrawable there is no fallback: null is returned unless the attribute is a
        // resource reference. The shared ResourceCache is locked around the lookup.
        if (typedArray.hasValue(i) && (i2 = typedArray.getResourceId(i, 0)) != 0) {
            ResourceCache resourceCache = ResourceCache.getInstance();
            Context context = (Context) this.target;
            Drawable drawable;
            synchronized (resourceCache) {
                drawable = resourceCache.cache.getDrawable(context, i2, true);
            }
            return drawable;
        }
        return null;
    }

    public Typeface getFont(int i, int i2, FontCallback fontCallback) {
        int i3 = ((TypedArray) this.payload).getResourceId(i, 0);
        if (i3 == 0) {
            return null;
        }
        // The TypedValue is created on first use and kept in extra for later calls.
        if (((TypedValue) this.extra) == null) {
            this.extra = new TypedValue();
        }
        TypedValue typedValue = (TypedValue) this.extra;
        ThreadLocal threadLocal = FontLoader.cache;
        Context context = (Context) this.target;
        // A restricted context returns null, just as a missing font resource id does above.
        if (context.isRestricted()) {
            return null;
        }
        return FontLoader.load(context, i3, typedValue, i2, fontCallback, true, false);
    }

    public void deleteByTime(long j) {
        // Runs the delete in a write transaction. Casting the result to Integer and calling
        // getClass throws if the block returns null or a non-Integer.
        PostDbAction postDbAction = new PostDbAction(5, j);
        ((Integer) DBUtil.performBlocking((AppDatabase_Impl) this.target, false, true, postDbAction)).getClass();
    }

    public void clearShadowReminders(ArrayList arrayList) {
        // Runs the same DaoCallable kind 20 block as insertShadows, in a write transaction.
        DaoCallable daoCallable = new DaoCallable(20, this, arrayList);
        DBUtil.performBlocking((AppDatabase_Impl) this.target, false, true, daoCallable);
    }

    public List queryShadowReminders(ArrayList arrayList, long j, long j2) {
        StringBuilder sb = strings.StringBuilderUtil.create("SELECT * FROM RemindersShadow WHERE remindId IN (SELECT remindId FROM reminders WHERE petId IN(");
        // A null list still gets one placeholder, so the IN list is never empty; for example,
        // three pet ids give IN(?,?,?).
        int size = arrayList == null ? 1 : arrayList.size();
        StringUtil.appendPlaceholders(sb, size);
        // Completes the query with AND time >= ? AND time < ? ORDER BY time ASC, so j is an
        // inclusive bound and j2 an exclusive one. RecordQuery receives the ids, their count and
        // both times, and the read runs read-only outside a transaction.
        String infixModifierList = util.ArrayIterators.join(sb.append(")) AND time >= ").append("?").append(" AND time < "), "?", " ORDER BY time ASC");
        RecordQuery recordQuery = new RecordQuery(infixModifierList, arrayList, size, j, j2, 7);
        return (List) DBUtil.performBlocking((AppDatabase_Impl) this.target, true, false, recordQuery);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                // Kind 1 dumps a multi-line logging configuration. It includes the process name
                // from payload with ':' replaced by '_', the directory from target, fixed switch
                // values, and header entries formatted by the DiagnosticsHelper in extra. An unset
                // payload prints as an empty name.
                StringBuilder sb = new StringBuilder("process: ");
                Object obj = this.payload;
                StringBuilder sb2 = sb.append(obj == null ? "" : ((String) obj).replace(":", "_"));
                String property = LogConfig.lineSeparator;
                StringBuilder sb3 = sb2.append(property).append("logSwitch: true").append(property).append("consoleSwitch: true").append(property).append("tag: ");
                // Calling toString on kind 1 also resets the DeviceUtil tag to an empty string as
                // a side effect.
                DeviceUtil.setTag("");
                StringBuilder sb4 = sb3.append("null").append(property).append("headSwitch: true").append(property).append("fileSwitch: false").append(property).append("dir: ").append((String) this.target).append(property).append("filePrefix: ").append("util").append(property).append("borderSwitch: true").append(property).append("singleTagSwitch: true").append(property).append("consoleFilter: ").append(LogConfig.filterChars[0]).append(property).append("fileFilter: ").append(LogConfig.filterChars[0]).append(property).append("stackDeep: 1").append(property).append("stackOffset: 0").append(property).append("saveDays: -1").append(property).append("formatter: ").append(LogConfig.formatter).append(property).append("fileWriter: ").append((Object) null).append(property).append("onConsoleOutputListener: ").append((Object) null).append(property).append("onFileOutputListener: ").append((Object) null).append(property).append("fileExtraHeader: ");
                DiagnosticsHelper diagnosticsHelper = (DiagnosticsHelper) this.extra;

                return sb4.append(diagnosticsHelper.formatEntries()).toString();
            case 3:
                StringBuilder sb12 = new StringBuilder(32);
                sb12.append((String) this.target);
                sb12.append('{');
                PersistenceAdapter persistenceAdapter = (PersistenceAdapter) ((PersistenceAdapter) this.payload).context;
                String str = "";
                while (persistenceAdapter != null) {
                    Object obj4 = persistenceAdapter.value;
                    sb12.append(str);
                    // An array is wrapped in a one-element array so that deepToString prints
                    // nested contents, and then the outer brackets are cut off. For example, an
                    // int[]{1, 2} value gives "[[1, 2]]", trimmed to "[1, 2]", so a name with
                    // values a and that array prints as name{a, [1, 2]}.
                    if (obj4 != null && obj4.getClass().isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{obj4});
                        sb12.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb12.append(obj4);
                    }
                    persistenceAdapter = (PersistenceAdapter) persistenceAdapter.context;
                    str = ", ";
                }
                sb12.append('}');
                return sb12.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void logEvent(Bundle bundle) {
        // Holding the payload lock serializes calls, so at most one latch is pending in extra for
        // onResult to release.
        synchronized (this.payload) {
            Logger2 logger2 = Logger2.instance;
            logger2.info("Logging event _ae to Firebase Analytics with params " + bundle);
            this.extra = new CountDownLatch(1);
            ((MultiCallback) this.target).onEvent(bundle);
            logger2.info("Awaiting app exception callback from Analytics...");
            try {
                // Waits up to 500 ms for onResult to see an "_ae" result. A timeout or interrupt
                // is only logged, and the latch is then cleared so that later results are ignored.
                if (((CountDownLatch) this.extra).await(500, TimeUnit.MILLISECONDS)) {
                    logger2.info("App exception callback received from Analytics listener.");
                } else {
                    logger2.warn("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException unused) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            this.extra = null;
        }
    }

    @Override
    public void onResult(String str, Bundle bundle) {
        // onResult takes no lock. It counts down only while logEvent has a latch in place, and it
        // ignores results with any other name.
        CountDownLatch countDownLatch = (CountDownLatch) this.extra;
        if (countDownLatch != null && "_ae".equals(str)) {
            countDownLatch.countDown();
        }
    }






    /**
     * Kind 0: pages the open reminders, the nearest next occurrence first.
     */
    public final DbPagingSource getActive() {
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM ReminderDetail WHERE completed = 0 ORDER BY timeNext ASC");
        // The last DbPagingSource argument differs per method, from 0 to 3, and ReminderDetail is
        // passed as the table name.
        return new DbPagingSource(this, query, (AppDatabase_Impl) this.target, new String[]{"ReminderDetail"}, 0);
    }

    /**
     * Kind 0: like getActive, narrowed to the reminders of the given pets.
     */
    public final DbPagingSource getActive(ArrayList petIds) {
        StringBuilder sb = strings.StringBuilderUtil.create("SELECT * FROM ReminderDetail WHERE completed = 0 AND petId IN(");
        // Adds one placeholder per pet id, which ListBinder binds in order; for example, two ids
        // give petId IN(?,?).
        StringUtil.appendPlaceholders(sb, petIds.size());
        sb.append(") ORDER BY timeNext ASC");
        RoomRawQuery query = new RoomRawQuery(sb.toString(), new ListBinder(0, petIds));
        return new DbPagingSource(this, query, (AppDatabase_Impl) this.target, new String[]{"ReminderDetail"}, 1);
    }

    /**
     * Kind 0: pages the completed reminders, the most recently completed first.
     */
    public final DbPagingSource getCompleted() {
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM ReminderDetail WHERE completed = 1 ORDER BY timeComplete DESC");
        return new DbPagingSource(this, query, (AppDatabase_Impl) this.target, new String[]{"ReminderDetail"}, 2);
    }

    /**
     * Kind 0: like getCompleted, narrowed to the reminders of the given pets.
     */
    public final DbPagingSource getCompleted(ArrayList petIds) {
        StringBuilder sb = strings.StringBuilderUtil.create("SELECT * FROM ReminderDetail WHERE completed = 1 AND petId IN(");
        StringUtil.appendPlaceholders(sb, petIds.size());
        sb.append(") ORDER BY timeComplete DESC");
        RoomRawQuery query = new RoomRawQuery(sb.toString(), new ListBinder(0, petIds));
        return new DbPagingSource(this, query, (AppDatabase_Impl) this.target, new String[]{"ReminderDetail"}, 3);
    }

    /**
     * Kind 0: writes the shadow rows (future occurrences) of reminders in one transaction.
     */
    public final void insertShadows(ArrayList shadows) {
        DBUtil.performBlocking((AppDatabase_Impl) this.target, false, true, new DaoCallable(20, this, shadows));
    }

    /**
     * Kind 0: removes every shadow row of one reminder.
     */
    public final void deleteShadows(Long remindId) {
        DBUtil.performBlocking((AppDatabase_Impl) this.target, false, true, new PostDbAction(5, remindId));
    }
}
