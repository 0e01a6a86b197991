/*
 * Runs one of many unrelated jobs picked by taskId, each taking the shared target field and
 * casting it to the type that job needs; a target of the wrong type throws ClassCastException. The
 * jobs cover setting up an analytics service and its components, reacting to the app going to the
 * background, ad callbacks and content fetching, list drag auto-scroll, text and animation
 * refreshes, web form timeouts, clearing an expired app-set id, and map snapshot handling. Most
 * cases return after one pass, but case 12 reposts itself on every animation frame while a drag
 * keeps scrolling, and case 6 never returns.
 */
package app.dispatch;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.Mc;
import com.google.android.gms.internal.ads.T5_2;
import com.google.android.gms.internal.ads.U9_2;
import com.google.android.gms.internal.ads.Z7_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textfield.TextInputLayoutAccess;
import com.garlador.client.ui.pet.AllPetsActivity;
import com.garlador.client.widget.albums.ImagePreviewActivity;
import com.garlador.client.widget.box2d.GravityBox;
import com.rd.PageIndicatorView;

import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.WeakHashMap;

import app.action.DeferredAction;
import app.adcallbacks.AdCompletionTask;
import app.adcallbacks.AdLoadFailure;
import app.adcallbacks.AdLoadFailureTask;
import app.adcallbacks.AdLoadListener;
import app.adcontent.ContentFetcher;
import app.adlog.AdLogger;
import app.ads.AutoSlideActivity;
import app.ads.ViewPostTask;
import app.async.CompletionTask;
import app.dispatch3.Dispatcher;
import app.db.query.PersistenceAdapter;
import app.db.query.ResourceHolder;
import app.feedback.TaskDispatcher;
import app.measurement.AnalyticsService;
import app.measurement.BackgroundEvent;
import app.measurement.BaseCameraBinding;
import app.measurement.DataSource;
import app.measurement.DelayedUpload;
import app.measurement.EligibilityChecker;
import app.measurement.EventProcessor;
import app.measurement.Flag;
import app.measurement.LongPreference;
import app.measurement.MeasurementFlags;
import app.measurement.MeasurementLog;
import app.measurement.MeasurementPrefs;
import app.measurement.MeasurementStore;
import app.measurement.MeasurementTask;
import app.measurement.NetworkComponent;
import app.measurement.PurchaseReceiver;
import app.measurement.ServiceConfig;
import app.measurement.SessionComponent;
import app.measurement.SessionManager;
import app.measurement.TriggerRegistrar;
import app.measurement.UploadScheduler;
import app.paging.ui.ItemViewHolder;
import app.recycler.EditorModel;
import app.recycler.ItemTouchHelper;
import app.refs.ResourceReference;
import app.settings.CacheSettings;
import app.tasks.PendingTask;
import app.textinput.StateAnimatorListener;
import app.ui.binding.GuideBinding;
import app.ui.support.RefreshTask;
import checks.Preconditions;
import viewcompat.ViewCompatHelper;
import app.webform.WebFormCallback;
import app.webform.WebFormError;
import app.webform.WebFormLoader;
import app.webform.WebFormTask;
import app.webview.WebAppBridge;
import store.RetrofitBuilder;

public final class TaskRunnable implements Runnable {

    public final int taskId;
    /**
     * Not final, so a runnable built with only a task id can have its target assigned later.
     */
    public Object target;

    public TaskRunnable(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    /**
     * Always task 26; the boolean is not stored.
     */
    public TaskRunnable(PurchaseReceiver receiver, boolean flag) {
        this.taskId = 26;
        this.target = receiver;
    }

    /**
     * Always task 28; only the service is kept as target.
     */
    public TaskRunnable(AnalyticsService service, TaskDispatcher dispatcher) {
        this.taskId = 28;
        this.target = service;
    }

    /**
     * target stays null here, so this constructor only fits a case that does not read target or
     * gets it set afterwards.
     */
    public TaskRunnable(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Builds the service's components in a fixed order: dispatcher, store, config source,
            // prefs, event processor, network and session components, then the purchase receiver.
            // Each component is initialized before it is assigned to the service. Then it checks
            // that every expected component was initialized, marks the service initialized,
            // prepares the store, prunes old trigger URIs, records the first run time and
            // schedules the next upload.
            case 28: {
                AnalyticsService service = (AnalyticsService) target;
                service.getWorker().checkOnWorkerThread();
                service.dispatcher = new Dispatcher(service);
                MeasurementStore newStore = new MeasurementStore(service);
                newStore.initialize();
                service.store = newStore;
                ServiceConfig config = service.getServiceConfig();
                DataSource dataSource = service.dataSource;
                Preconditions.checkNotNull(dataSource);
                config.source = dataSource;
                MeasurementPrefs prefs = new MeasurementPrefs(service);
                prefs.initialize();
                service.prefs = prefs;
                EventProcessor eventProcessor = new EventProcessor(service);
                eventProcessor.initialize();
                service.eventProcessor = eventProcessor;
                NetworkComponent networkComponent = new NetworkComponent(service, 1);
                networkComponent.initialize();
                service.networkComponent = networkComponent;
                SessionComponent sessionComponent = new SessionComponent(service);
                sessionComponent.initialize();
                service.sessionComponent = sessionComponent;
                service.purchaseReceiver = new PurchaseReceiver(service);
                // The counts are only logged when they differ; setup still continues and the
                // service is still marked initialized.
                if (service.initializedCount != service.componentCount) {
                    MeasurementLog log = service.log();
                    Integer initialized = service.initializedCount;
                    Integer expected = service.componentCount;
                    log.errorLog.logValues(initialized, expected, "Not all upload components initialized");
                }
                service.initialized = true;
                service.getWorker().checkOnWorkerThread();
                MeasurementStore store = service.store;
                AnalyticsService.checkComponent(store);
                // Runs after initialized is set, and only on the worker thread checked just above.
                store.prepare();
                MeasurementStore database = service.store;
                AnalyticsService.checkComponent(database);
                database.checkOnWorkerThread();
                database.checkInitialized();
                if (database.isAvailable()) {
                    Flag staleAge = MeasurementFlags.staleTriggerUriAge;
                    // A flag value of 0 turns pruning off. Otherwise, rows whose timestamp is
                    // further from now than the flag value are deleted. Example: flag 1000, now
                    // 5000, row at 3000 gives abs(2000) > 1000, so the row is deleted; a row at
                    // 4500 gives 500 and is kept.
                    if (((Long) staleAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = database.getDatabase();
                        int rowsDeleted = sqLiteDatabase.delete("trigger_uris",
                                "abs(timestamp_millis - ?) > cast(? as integer)",
                                new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(staleAge.get(null))});
                        if (rowsDeleted > 0) {
                            MeasurementLog log = database.log();
                            Integer deleted = rowsDeleted;
                            log.traceLog.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // 0 means no first run time is stored yet, so it is set once and left unchanged on
                // later runs.
                if (service.prefs.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = service.prefs.firstRunTime;
                    service.getClock();
                    firstRunTime.set(System.currentTimeMillis());
                }
                service.scheduleNextUpload();
                return;
            }
            // Handles the app going to the background. It logs the move, stores the background
            // flag in prefs and marks the session as in background. Unless measurement config is
            // disabled, it updates the upload schedule and cancels the pending delayed upload, in
            // the order set by a flag.
            case 27: {
                BackgroundEvent event = (BackgroundEvent) target;
                I1_2 tracker = event.tracker;
                ((SessionManager) tracker.c).checkOnWorkerThread();
                SessionManager session = (SessionManager) tracker.c;
                session.log().verboseLog.log("Application going to the background");
                session.prefs().backgroundFlag.set(true);
                session.checkOnWorkerThread();
                session.inBackground = true;
                BaseCameraBinding host = (BaseCameraBinding) session.host;
                if (!host.config.isDisabled()) {
                    boolean updateFirst = host.config.getBoolean(null, MeasurementFlags.updateBeforeCancel);
                    long elapsed = event.elapsedTime;
                    UploadScheduler scheduler = session.uploadScheduler;
                    // With updateBeforeCancel set, the scheduler is updated with the event's
                    // elapsed time first and the delayed upload is cancelled after; with it clear
                    // the order is reversed.
                    if (updateFirst) {
                        scheduler.update(false, false, elapsed);
                        ((DelayedUpload) scheduler.delayedUpload).cancel();
                    } else {
                        ((DelayedUpload) scheduler.delayedUpload).cancel();
                        scheduler.update(false, false, elapsed);
                    }
                }
                MeasurementLog log = session.log();
                Long timestamp = event.timestamp;
                log.infoLog.logValue(timestamp, "Application backgrounded at: timestamp_millis");
                return;
            }
            case 26: {
                ((AnalyticsService) ((PurchaseReceiver) target).service).scheduleNextUpload();
                return;
            }
            case 25: {
                ViewPostTask task = (ViewPostTask) target;
                AutoSlideActivity activity = (AutoSlideActivity) task.target;
                int index = AutoSlideActivity.$r8$clinit;
                if (((app.ads.BannerAdListBase) activity.viewModel).loader != null) {
                    int currentItem = activity.viewPager.getCurrentItem();
                    // Advances the auto-slide pager by one page and wraps when it passes the
                    // limit. Example: with position 5, page 3 stays 3 and moves to 4, while page 5
                    // fails 5 <= 4, resets to 0 and moves to 1.
                    int next = currentItem <= task.position - 1 ? currentItem : 0;
                    ((AutoSlideActivity) task.target).viewPager.setCurrentItem(next + 1, true);
                }
                return;
            }
            case 24: {
                ContentFetcher fetcher = (ContentFetcher) target;
                // Fetching starts only when the fetcher is enabled, is not both ready and
                // connected, and the flag read through Z7_2 is true.
                if (fetcher.enabled && (!fetcher.isReady() || !fetcher.isConnected()) && (Boolean) Z7_2.b.p()) {
                    synchronized (fetcher.lock) {
                        if (Looper.getMainLooper() != null) {
                            // The thread object is created lazily under fetcher.lock, so
                            // concurrent runs share a single instance.
                            if (fetcher.hashThread == null) {
                                fetcher.hashThread = new T5_2();
                            }
                            T5_2 hashThread = fetcher.hashThread;
                            Object threadLock = hashThread.p;
                            startThread: {
                                synchronized (threadLock) {
                                    // Field a is read and set to true under lock p before start(),
                                    // so a later run finds it true and skips start(); this matters
                                    // because a Thread can be started only once.
                                    if (hashThread.a) {
                                        AdLogger.logDebug("Content hash thread already started, quitting...");
                                        break startThread;
                                    }
                                    hashThread.a = true;
                                }
                                hashThread.start();
                            }
                            // This log line is written whether the thread was just started or had
                            // started earlier.
                            AdLogger.logInfo("start fetching content...");
                        }
                    }
                }
                return;
            }
            case 23: {
                // Runs inside the caller's transaction: the device the server accepted is stored.
                com.garlador.client.db.AppDatabase.getInstance().deviceDao().saveDevice((com.garlador.client.db.entity.DeviceEntity) target);
                return;
            }
            case 22: {
                PageIndicatorView indicator = (PageIndicatorView) target;
                ((ResourceHolder) indicator.a.a).getOrCreateCache();
                // Cancels any running animation first, so the fade to alpha 0 over 250 ms is not
                // overridden by one already in progress.
                indicator.animate().cancel();
                indicator.animate().alpha(0.0f).setDuration(250L);
                return;
            }
            case 21: {
                ((PendingTask) target).execute();
                return;
            }
            case 20: {
                CompletionTask task = (CompletionTask) target;
                // The finally block runs the completion even when the action throws, and the
                // exception still propagates.
                try {
                    task.action.invoke();
                } finally {
                    task.completion.onComplete();
                }
                return;
            }
            // The web view's context must be an Activity for the cast to succeed; that Activity is
            // finished.
            case 19: {
                ((Activity) ((WebAppBridge) target).webView.getContext()).finish();
                return;
            }
            // The delete popup may not exist yet; it is dismissed only when present.
            case 18: {
                PopupWindow deletePopup = ((AllPetsActivity) target).deletePopup;
                if (deletePopup != null) {
                    deletePopup.dismiss();
                    return;
                }

                return;
            }
            case 17: {
                Mc callback = (Mc) target;
                if (callback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // A null callback is skipped. A RemoteException from the call is logged
                        // and not rethrown.
                        callback.z(1);
                    } catch (RemoteException remoteException) {
                        AdLogger.logError("#007 Could not call remote method.", remoteException);
                    }
                }
                return;
            }
            case 16: {
                U9_2 callback = ((AdCompletionTask) target).callback;
                if (callback != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // Reports completion with an empty list. As in the cases near it, a
                        // missing callback is skipped and a remote failure only gives a log line.
                        callback.W2(Collections.EMPTY_LIST);
                    } catch (RemoteException remoteException) {
                        AdLogger.logWarning("Could not notify onComplete event.", remoteException);
                    }
                }
                return;
            }
            // Cases 15 and 14 both report a load failure with code 1; they differ only in where
            // the listener is read from.
            case 15: {
                AdLoadListener listener = ((AdLoadFailureTask) target).listener;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException remoteException) {
                        AdLogger.logWarning("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                return;
            }
            case 14: {
                AdLoadListener listener = ((AdLoadFailure) target).holder.listener;
                if (listener != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException remoteException) {
                        AdLogger.logWarning("Could not notify onAdFailedToLoad event.", remoteException);
                    }
                }
                return;
            }
            case 13: {
                androidx.recyclerview.widget.StaggeredGridLayoutManagerAccess.checkForGaps((StaggeredGridLayoutManager) target);
                return;
            }
            // Auto-scrolls the list while an item is dragged past its edges. It works out how far
            // the dragged item sticks out on each scrollable axis and lets the callback turn that
            // into a scroll step based on how long scrolling has gone on. It then scrolls, updates
            // the selection and schedules itself for the next frame.
            case 12: {
                ItemTouchHelper helper = (ItemTouchHelper) target;
                if (helper.selected != null) {
                    long now = System.currentTimeMillis();
                    long startTime = helper.scrollStartTime;
                    // Long.MIN_VALUE marks that no scroll is running, so elapsed is 0 on the first
                    // frame of a new scroll.
                    long elapsed = startTime != Long.MIN_VALUE ? now - startTime : 0L;
                    RecyclerView.LayoutManager layoutManager = helper.recyclerView.getLayoutManager();
                    if (helper.tmpRect == null) {
                        helper.tmpRect = new Rect();
                    }
                    View itemView = helper.selected.itemView;
                    layoutManager.calculateItemDecorationsForChild(itemView, helper.tmpRect);
                    int scrollX;
                    if (layoutManager.canScrollHorizontally()) {
                        int left = (int) (helper.startX + helper.dx);
                        scrollX = left - helper.tmpRect.left - helper.recyclerView.getPaddingLeft();
                        float dx = helper.dx;
                        // Dragging left keeps a negative scrollX only when the item's left edge is
                        // before the padded start. Example: startX 10, dx -30, no decoration or
                        // padding gives left -20 and scrollX -20.
                        if (!(dx < 0.0F) || scrollX >= 0) {
                            if (!(dx > 0.0F)) {
                                scrollX = 0;
                            } else {
                                // Dragging right measures how far the item's right edge passes the
                                // padded end. Example: width 100, left 250, list width 300, no
                                // padding gives 50; 0 or less means no scroll.
                                scrollX = helper.selected.itemView.getWidth() + left + helper.tmpRect.right
                                        - (helper.recyclerView.getWidth() - helper.recyclerView.getPaddingRight());
                                if (scrollX <= 0) {
                                    scrollX = 0;
                                }
                            }
                        }
                    } else {
                        scrollX = 0;
                    }
                    int scrollY = 0;
                    if (layoutManager.canScrollVertically()) {
                        int top = (int) (helper.startY + helper.dy);
                        int offset = top - helper.tmpRect.top - helper.recyclerView.getPaddingTop();
                        float dy = helper.dy;
                        // Same rule on the vertical axis, but scrollY starts at 0 and only takes a
                        // value when the item passes the top or bottom edge.
                        if (!(dy < 0.0F) || offset >= 0) {
                            if (dy > 0.0F) {
                                offset = helper.selected.itemView.getHeight() + top + helper.tmpRect.bottom
                                        - (helper.recyclerView.getHeight() - helper.recyclerView.getPaddingBottom());
                                if (offset > 0) {
                                    scrollY = offset;
                                }
                            }
                        } else {
                            scrollY = offset;
                        }
                    }
                    if (scrollX != 0) {
                        RecyclerView recyclerView = helper.recyclerView;
                        int width = helper.selected.itemView.getWidth();
                        scrollX = helper.callback.interpolateOutOfBoundsScroll(recyclerView, width, scrollX, helper.recyclerView.getWidth(), elapsed);
                    }
                    if (scrollY != 0) {
                        RecyclerView recyclerView = helper.recyclerView;
                        int height = helper.selected.itemView.getHeight();
                        scrollY = helper.callback.interpolateOutOfBoundsScroll(recyclerView, height, scrollY, helper.recyclerView.getHeight(), elapsed);
                    }
                    // Nothing to scroll resets the start time, so the next drag past an edge
                    // starts its timing again.
                    if (scrollX == 0 && scrollY == 0) {
                        helper.scrollStartTime = Long.MIN_VALUE;
                    } else {
                        if (helper.scrollStartTime == Long.MIN_VALUE) {
                            helper.scrollStartTime = now;
                        }
                        helper.recyclerView.scrollBy(scrollX, scrollY);
                        ItemViewHolder selected = helper.selected;
                        if (selected != null) {
                            helper.updateSelected(selected);
                        }
                        // Removes any pending scroll runnable before posting this one, so one
                        // scroll step per frame is queued.
                        helper.recyclerView.removeCallbacks(helper.scrollRunnable);
                        View view = helper.recyclerView;
                        WeakHashMap animatorMap = ViewCompatHelper.tagMap;
                        // Posting this runnable again keeps scrolling on each frame until both
                        // offsets come back as 0.
                        view.postOnAnimation(this);
                    }
                }
                return;
            }
            case 11: {
                EditorModel model = (EditorModel) target;
                int state = model.animationState;
                ValueAnimator animator = model.animator;
                // State 1 means the animator is running and is cancelled first; state 2 goes
                // straight to the reverse animation; any other state leaves the model alone.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                model.animationState = 3;
                // Animates from the current value down to 0 over 500 ms, so a partly finished
                // animation reverses from where it is.
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500);
                animator.start();
                return;
            }
            case 10: {
                ((DeferredAction) target).perform();
                return;
            }
            case 9: {
                ((WebFormTask) target).start();
                return;
            }
            case 8: {
                WebFormError error = new WebFormError(4, "Web view timed out.");
                // getAndSet(null) takes the pending callback and clears it in one step, so if it
                // was already taken, null comes back and no timeout error is sent.
                WebFormCallback callback = (WebFormCallback) ((WebFormLoader) target).pendingCallback.getAndSet(null);
                if (callback != null) {
                    callback.onError(error.build());
                }
                return;
            }
            case 7: {
                ((GravityBox) ((RefreshTask) target).target).requestLayout();
                return;
            }
            // There is no return here because the loop never ends, so control can't fall into case
            // 5.
            case 6: {
                RetrofitBuilder builder = (RetrofitBuilder) target;
                // Keeps draining the queue for good; an interrupt is recorded and waiting resumes.
                while (true) {
                    try {
                        // remove() blocks until a reference is queued, then the builder clears it.
                        while (true) {
                            builder.clearReference((ResourceReference) ((ReferenceQueue) builder.referenceQueue).remove());
                        }
                    } catch (InterruptedException interruptedException) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Leaves fullscreen only while the preview is still bound.
            case 5: {
                ImagePreviewActivity activity = (ImagePreviewActivity) ((StateAnimatorListener) target).target;
                if (activity.binding != null) {
                    activity.setFullscreen(false);
                }
                return;
            }
            case 4: {
                View endIcon = TextInputLayoutAccess.endIconView((TextInputLayout) target);
                endIcon.performClick();
                // jumpDrawablesToCurrentState makes the icon's drawables skip their state-change
                // animation after the click.
                endIcon.jumpDrawablesToCurrentState();
                return;
            }
            case 3: {
                TextView textView = (TextView) target;
                // Setting the same text again makes the TextView redo its text layout and redraw.
                textView.setText(textView.getText());
                return;
            }
            case 2: {
                app.util.ResourceHolder holder = (app.util.ResourceHolder) target;
                long lastUsed = app.util.ResourceHolder.getAppSetPrefs((Context) holder.first)
                        .getLong("app_set_id_last_used_time", -1L);
                long expiry;
                // A stored time of -1 means the id was never used, so no expiry is set and nothing
                // is cleared.
                if (lastUsed != -1L) {
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                // Once the current time passes the stored use time plus a fixed millisecond
                // offset, the id and its last-used time are both removed. Each removal is checked
                // on its own, and a failed commit only gives a log line.
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    Context context = (Context) holder.first;
                    if (!app.util.ResourceHolder.getAppSetPrefs(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName)
                                : new String("Failed to clear app set ID generated for App "));
                    }
                    // The last-used time is removed from the "app_set_id_storage" preferences,
                    // read directly here rather than through getAppSetPrefs.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time")
                            .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet",
                                packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName)
                                : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
            // Same text refresh as case 3, for the TextView held by the cache settings.
            case 1: {
                TextView textView = (TextView) ((CacheSettings) target).textView;
                textView.setText(textView.getText());
                return;
            }
            case 0: {
                PersistenceAdapter adapter = (PersistenceAdapter) target;
                FileCallback callback = (FileCallback) adapter.value;
                // The snapshot is saved and handed on only when a callback is waiting; the loading
                // bar and avatar are reset either way.
                if (callback != null) {
                    MapRouteFragment fragment = (MapRouteFragment) adapter.context;
                    int state = MapRouteFragment.INITIAL_STATE;
                    callback.onResult(fragment.saveMapSnapshot());
                }
                MapRouteFragment fragment = (MapRouteFragment) adapter.context;
                int state = MapRouteFragment.INITIAL_STATE;
                ((GuideBinding) fragment.binding).loadingBar.setVisibility(View.GONE);
                ((GuideBinding) ((MapRouteFragment) adapter.context).binding).avatarView.setImageBitmap(null);
                return;
            }
            default: {
                BaseCameraBinding host = (BaseCameraBinding) target;
                EligibilityChecker checker = host.eligibilityChecker;
                BaseCameraBinding.ensureInitialized(checker);
                checker.checkOnWorkerThread();
                // Only an eligibility result of 1 registers the trigger, on a new thread with
                // MeasurementTask 3 and the registrar as target; any other result is logged and
                // nothing is registered.
                if (checker.checkEligibility() == 1L) {
                    TriggerRegistrar registrar = host.triggerRegistrar;
                    BaseCameraBinding.ensureRegistered(registrar);
                    MeasurementTask task = new MeasurementTask(3);
                    task.target = registrar;
                    new Thread(task).start();
                } else {
                    MeasurementLog log = host.logger;
                    BaseCameraBinding.ensureActive(log);
                    log.debugLog.log("registerTrigger called but app not eligible");
                }
                return;
            }
        }
    }
}
