/*
 * Handles broadcasts from several unrelated sources, and the type given to the constructor picks
 * one branch of onReceive for the receiver's whole life. Type 0 routes a tapped notification by
 * its router extra to a reminder lookup, a feedback sync, a read report or a web dialog. Type 1
 * marks the ad debug-logging setting as unchecked, type 2 reacts to locale changes, type 3 to
 * screen on and off, and any other type to HDMI audio plug events. Asynchronous work is handed to
 * RxJava sources, which switch to background or main schedulers as each path needs.
 */
package app.events;

import app.feedback.TaskDispatcher;


import app.util3.WebNavigator;
import app.util3.ContextHelper;

import ads.AdLog;
import ads.AdState;

import com.google.android.gms.internal.ads.Bs;
import com.google.android.gms.internal.ads.vs;
import com.google.gson.JsonObject;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;

import java.util.Objects;

import threading.MainScheduler;
import errors.ErrorPolicies;
import handlers.ErrorHandler;
import observers.ResultObserver;
import app.feedback.ReminderRouteCallback;
import app.feedback.DataSyncTask;
import garlador.callbacks.MultiCallback;
import garlador.callbacks.ResultHandler;
import background.SchedulerHolder;
import device.DeviceUtil;
import app.reminder2.ReminderRepository;
import app.work.TextWatcherListener;
import app.api.NotificationApi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class MultiActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_TYPE = 0;

    /**
     * Fixed at construction; values 0 to 3 select their own branches, and every other value falls
     * through to the HDMI branch.
     */
    public final int type;

    public MultiActionReceiver(int type) {
        this.type = type;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (type) {
            case 0:
                // Dispatches a tapped notification by its router target
                String router = intent.getStringExtra("router");
                // An intent without a router extra is left unhandled.
                if (router != null) {
                    String str = "feedbackId";
                    // Branch order matters: a router containing remindId= takes the reminder path
                    // even if it also contains feedback or notification.
                    int indexOf = router.indexOf("remindId=");

                    ErrorHandler errorHandler = ErrorPolicies.defaultHandler;

                    if (indexOf != -1) {
                        // The id is read from just past the nine characters of remindId= to the
                        // end of the router, so "...?remindId=42" gives 42; the id must therefore
                        // be the last thing in the router.
                        io.reactivex.Single observable = ReminderRepository.getInstance()
                                .getReminder(Long.parseLong(router.substring(indexOf + 9))).observeOn(MainScheduler.get());
                        ReminderRouteCallback reminderRouteCallback = new ReminderRouteCallback(this, context);
                        observable.subscribe(new ResultObserver(0, reminderRouteCallback, errorHandler));
                    } else if (router.contains("feedback") && router.contains("http")) {
                        TaskDispatcher taskDispatcher = TaskDispatcher.getInstance();
                        String body = intent.getStringExtra("body");
                        // A missing feedbackId extra is passed on as 0.
                        long feedbackId = intent.getLongExtra(str, 0L);
                        taskDispatcher.getClass();
                        // The body string is emitted on the background scheduler and handled by
                        // the ResultObserver that wraps DataSyncTask together with the feedback
                        // id.
                        io.reactivex.Observable feedbackSource = io.reactivex.Observable.just(body).subscribeOn(SchedulerHolder.background);
                        DataSyncTask dataSyncTask = new DataSyncTask(0, feedbackId);
                        feedbackSource.subscribe(new ResultObserver(0, dataSyncTask, errorHandler));
                    } else if (router.contains("notification") && router.contains("http")) {
                        io.reactivex.Single<ResponseData<NotificationEntity>> observable2;
                        MultiCallback multiCallback = MultiCallback.getInstance();
                        Long longExtra = intent.getLongExtra("messageId", 0L);
                        multiCallback.getClass();
                        JsonObject jsonObject = new JsonObject();
                        // The report pairs the message id, which is 0 if the extra is absent, with
                        // this device's uuid.
                        jsonObject.addProperty("messageId", longExtra);
                        jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                        observable2 = ((NotificationApi) multiCallback.target).reportNotification(jsonObject);
                        io.reactivex.Scheduler scheduler = SchedulerHolder.background;
                        // Both subscription and delivery stay on the background scheduler, so
                        // neither the request nor its result runs on the receiver's thread;
                        // failures go to TaskDispatcher(25) instead of the default error handler.
                        io.reactivex.Single observable3 = observable2
                                .subscribeOn(scheduler).observeOn(scheduler);
                        ResultHandler resultHandler = new ResultHandler(0);
                        app.work.TaskDispatcher taskDispatcher = new app.work.TaskDispatcher(25);
                        observable3.subscribe(new ResultObserver(0, resultHandler, taskDispatcher));
                    } else if (router.contains("https://app.example/app/dialog/adoption_date") || router.contains("https://app.example/app/dialog/birthday")) {
                        // Only these two dialog URLs are opened; a router that matches none of the
                        // branches is ignored.
                        WebNavigator.open(1, null, router);
                    }
                    return;
                }
                return;
            case 1:
                // Both flags are cleared inside the same AdState.lock block, which marks the
                // debug-logging setting as unchecked.
                synchronized (AdState.lock) {
                    AdState.debugLoggingEnabled = false;
                    AdState.debugLoggingChecked = false;
                    AdLog.info("Ad debug logging enablement is out of date.");
                }
                // The refresh runs after the lock is released.
                ContextHelper.refresh(context);
                return;
            case 2:
                String action = intent.getAction();
                // Any other action delivered to this receiver is ignored.
                if (!Objects.equals(action, "android.intent.action.LOCALE_CHANGED")) {
                    return;
                }

                TextWatcherListener textWatcherListener = TextWatcherListener.getInstance();
                textWatcherListener.getClass();
                // The locale update is observed on the main thread and subscribed with no
                // callbacks, so its result is discarded.
                TextWatcherListener.updateLocale().observeOn(MainScheduler.get()).subscribe();
                return;
            case 3:
                // Screen off passes true with the current c to vs.d.a and sets b to true, screen
                // on does the same with false, and any other action does nothing.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    vs vsVar = vs.d;
                    vsVar.a(true, vsVar.c);
                    vsVar.b = true;
                    return;
                } else {
                    if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                        vs vsVar2 = vs.d;
                        vsVar2.a(false, vsVar2.c);
                        vsVar2.b = false;
                        return;
                    }
                    return;
                }
            default:
                String action2 = intent.getAction();
                if (Objects.equals(action2, "android.media.action.HDMI_AUDIO_PLUG")) {
                    // The plug state defaults to -1 when the extra is absent; 0 sets Bs.a to 1 and
                    // 1 sets it to 2, while -1 or any other value leaves Bs.a unchanged.
                    int intExtra = intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", -1);
                    if (intExtra == 0) {
                        Bs.a = 1;
                        return;
                    } else {
                        if (intExtra == 1) {
                            Bs.a = 2;
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
