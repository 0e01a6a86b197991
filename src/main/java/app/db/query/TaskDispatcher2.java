/*
 * Acts as one callback object whose behaviour depends on kind and on what target and payload hold.
 * It forwards Rx observer events to a wrapped observer and recovers errors through a mapper. It
 * also handles confirm-dialog buttons, either deleting a lost report or stopping a walk. Beyond
 * that, it routes a message bundle when a task result carries a given key, writes feedback through
 * the database, and creates crash marker files. The constructor used decides which object sits in
 * which field, and each method casts those fields to the types it needs. A method called on an
 * instance built for another use therefore throws ClassCastException.
 */
package app.db.query;

import app.api.RalbeViaApi;
import app.callback.ViewCallback;
import app.dateformat.ConfirmCallback;
import io.reactivex.exceptions.CompositeException;
import app.ralbevia.RalbeViaDetailViewModel;
import app.mappers.ResponseMapper;
import app.messaging.AppSetIdTask;
import app.messaging.DeliveryPolicy;
import app.messaging.MessageRouter;
import app.messaging.ResultCallback;
import app.messaging.Transport;
import app.rx.Consumer2;
import io.reactivex.disposables.Disposable;
import schedulers.IoScheduler;
import app.rx.MainScheduler;
import app.rx.MapSource;
import io.reactivex.Observer;
import app.rx.ResultObserver;
import io.reactivex.Scheduler;
import device.DeviceUtil;
import app.util3.ErrorHandler;

import android.os.BaseBundle;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.FeedbackEntity;
import com.garlador.client.db.entity.RalbeViaEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.lose.ReportLostActivity;
import com.garlador.client.ui.walk.WalkMainActivity;

import crashlytics.session.CrashReporter;

import java.io.File;
import java.io.IOException;

public final class TaskDispatcher2 implements ConfirmCallback, Observer, ResultCallback {
    /**
     * Selects the branch in onPositive and onNegative: kind 2 handles a lost report, and any other
     * kind a walk. The no-argument constructor sets 3 and the database constructor sets 0.
     */
    public final int kind;
    public Object target;
    public Object payload;

    public TaskDispatcher2() {
        this.kind = 3;
    }

    /**
     * Keeps the database in target and puts a TableInsertAdapter built with 16 into payload.
     */
    public TaskDispatcher2(final AppDatabase_Impl appDatabase_Impl) {
        this.kind = 0;
        this.target = appDatabase_Impl;
        this.payload = new TableInsertAdapter(16);
    }

    private void doNothing() {
    }

    /**
     * Requires target to be the marker file name and payload a CrashReporter. It creates an empty
     * file in the reporter's marker directory, and an IOException is only logged, never rethrown.
     */
    public void createMarkerFile() {
        String string = (String) this.target;
        try {
            CrashReporter crashReporter = (CrashReporter) this.payload;
            // Calling getClass throws NullPointerException right away if the payload is null,
            // before the directory is read.
            crashReporter.getClass();
            new File((File) crashReporter.markerDir, string).createNewFile();
        } catch (IOException e2) {
            Log.e("FirebaseCrashlytics", "Error creating marker: " + string, e2);
        }
    }

    public void saveFeedback(final FeedbackEntity feedbackEntity) {
        AppDatabase_Impl appDatabase_Impl = (AppDatabase_Impl) this.target;

        // Wraps the entity in a QueryAction with code 21 and runs it blocking on the calling
        // thread as a writable transaction, since the read-only flag is false and the transaction
        // flag is true.
        QueryAction deviceWriteTask = new QueryAction(21, this, feedbackEntity);
        DBUtil.performBlocking(appDatabase_Impl, false, true, deviceWriteTask);
    }

    /**
     * onNext, onSubscribe and onComplete pass through to the target observer unchanged; only
     * onError adds handling.
     */
    @Override
    public void onNext(final Object o) {
        ((Observer) this.target).onNext(o);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        ((Observer) this.target).onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        ((Observer) this.target).onComplete();
    }

    @Override
    public void onPositive() {
        switch (this.kind) {
            // Sends a delete request for the current lost report, with the device UUID and the
            // post id in a JSON body.
            case 2: {
                int state = ReportLostActivity.DEFAULT_STATE;
                RalbeViaDetailViewModel viewModel = (RalbeViaDetailViewModel) ((ReportLostActivity) this.payload).viewModel;
                RalbeViaApi apiClient = RalbeViaApi.getInstance();
                Long postId = ((RalbeViaEntity) viewModel.item).getPostId();
                // Unboxing here throws NullPointerException before any request is built if the
                // post id is null.
                long postIdValue = postId;
                JsonObject body = new JsonObject();
                body.addProperty("uuid", DeviceUtil.getUuid());
                body.addProperty("postId", postId);
                io.reactivex.Single<ResponseData<JsonObject>> request = apiClient.service.deleteLost(body);
                Scheduler scheduler = IoScheduler.INSTANCE;
                // Both the subscription and the emissions run on the IO scheduler. The mapped
                // result then switches to the main thread, so the view callbacks run on the UI
                // thread.
                io.reactivex.Single scheduled = request.observeOn(scheduler).subscribeOn(scheduler);
                ResponseMapper mapper = new ResponseMapper(1, postIdValue);
                io.reactivex.Single mapped = new MapSource(scheduled, mapper, 0).observeOn(MainScheduler.get());
                View view = (View) this.target;
                ViewCallback successHandler = new ViewCallback(view, 13);
                ViewCallback errorHandler = new ViewCallback(view, 14);
                // The success and error callbacks are both bound to the same target view and
                // differ only by their codes, 13 and 14.
                ResultObserver observer = new ResultObserver(0, successHandler, errorHandler);
                mapped.subscribe(observer);
                // The observer is registered with the view model's disposables, so the request can
                // be cancelled along with the view model.
                viewModel.disposables.add(observer);
                return;
            }
            // Any kind other than 2 treats payload as a WalkMainActivity, stops the walk for the
            // target view, and then logs the discard event.
            default:
                WalkMainActivity.stopWalk((WalkMainActivity) this.payload, (View) this.target);
                app.util3.Analytics.logEvent("event_walking_discard");
                return;
        }
    }

    @Override
    public void onNegative() {
        switch (this.kind) {
            // For kind 2, a negative answer does nothing; for other kinds it enables the target
            // view again.
            case 2:
                break;
            default:
                ((View) this.target).setEnabled(true);
                break;
        }
    }

    @Override
    public Object processMessage(final AppSetIdTask task) {
        MessageRouter router = (MessageRouter) this.target;
        router.getClass();
        // A failed task, or a result bundle that is null or lacks the key, is returned unchanged
        // and nothing is routed.
        if (!task.isSuccessful()) {
            return task;
        }
        Bundle bundle = (Bundle) task.getResult();
        if (bundle == null || !bundle.containsKey("google.messenger")) {
            return task;
        }
        // The routed bundle is the one stored in payload, not the task's result bundle.
        return router.route((Bundle) this.payload).continueWith(DeliveryPolicy.DEFAULT, Transport.DEFAULT);
    }

    @Override
    public void onError(final Throwable th) {
        // Payload must be a MapSource. Its mapper turns the error into a fallback value that is
        // passed to the target's onNext.
        Consumer2 consumer2 = ((MapSource) this.payload).mapper;
        Observer observer = (Observer) this.target;
        Object apply;
        try {
            apply = consumer2.apply(th);
        } catch (final Throwable t) {
            ErrorHandler.handle(t);
            observer.onError(new CompositeException(th, t));
            return;
        }
        // A null fallback is reported as a NullPointerException whose cause is the original error.
        if (apply == null) {
            NullPointerException ex = new NullPointerException("Value supplied was null");
            ex.initCause(th);
            observer.onError(ex);
            return;
        }
        observer.onNext(apply);
    }

    /**
     * The boolean is ignored, and the arguments are stored in swapped order: o goes to payload and
     * o2 to target.
     */
    public TaskDispatcher2(final int kind, final Object o, final Object o2, final boolean b) {
        this.kind = kind;
        this.payload = o;
        this.target = o2;
    }

    public TaskDispatcher2(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
