/*
 * View model for one notification row. The constructor formats the message time and picks an icon
 * resource from the notification type. handleClick sends each type to a reminder lookup, a device
 * detail fetch, a post web page, or the entity's own route, and respondToInvite posts an
 * agree-or-decline answer. Results come back on the main thread through ResultConsumer or
 * ResultCallbackHandler, and every subscription is added to the inherited disposables.
 * updateResources turns the invite status into a title and an icon; it runs at construction for
 * type 3 and again after a successful invite reply.
 */
package notifications;

import androidx.appcompat.app.AlertDialog;
import mainthread.MainScheduler;

import app.reactive.ApiObservable;


import observers.ResultObserver;
import observers.ConsumerObserver;

import policy.ErrorPolicy;

import policies.ErrorPolicies;

import app.dispatch.ResultCallbackHandler;

import app.db.query.MessageHandler;

import app.util3.WebNavigator;
import app.util3.DialogBuilder;
import app.util3.AndroidUtils;

import app.dateformat.DateFormats;

import app.garlador.callback.BillingCallback;
import app.garlador.callback.EntityUpdateHandler;

import api.FamilyApi;

import app.reminder2.ReminderRepository;

import app.devices.DeviceRepository;

import schedulers.IoScheduler;

import operators.ResponseMapper;

import app.paging.ui.ObservableViewModel;

import app.session.SessionManager;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.NotificationEntity;
import com.garlador.client.network.data.ResponseData;
import com.garlador.client.ui.post.FilterPostsActivity;

import java.util.Calendar;

public final class NotificationItem extends ObservableViewModel {

    public final NotificationEntity notification;
    public final String description;
    public final NotificationListViewModel listener;

    /**
     * Set once in the constructor: types 3 and 4 share one resource, 2 and 5 each have their own,
     * and every other type, 1 included, gets the default.
     */
    public final int typeIconResId;
    /**
     * Both fields are written only by updateResources, so titleResId stays null and iconResId
     * stays 0 until a matching invite status sets them.
     */
    public Integer titleResId;
    public int iconResId = 0;

    public NotificationItem(NotificationEntity notification, NotificationListViewModel listener) {
        super();

        Calendar.getInstance();

        this.notification = notification;
        this.listener = listener;

        // description holds the notification's timeMessage formatted by
        // DateFormats.formatSmartDateTime.
        this.description = DateFormats.formatSmartDateTime(this.notification.getTimeMessage());

        switch (this.notification.getType()) {
            case 3:
            case 4:
                this.typeIconResId = 2131231563;
                break;
            case 2:
                this.typeIconResId = 2131231564;
                break;
            case 5:
                this.typeIconResId = 2131231566;
                break;
            default:
                this.typeIconResId = 2131231565;
                break;
        }

        // Only type 3 items get their status-based title and icon at construction; for other types
        // these fields keep their defaults unless updateResources is called later.
        if (this.notification.getType() == 3) {
            updateResources();
        }
    }

    public final void handleClick(View view) {
        NotificationEntity notification = this.notification;
        int type = notification.getType();
        // Type 1 skips the switch and opens the entity's own route, but only when both the router
        // and the router type are non-null. Types other than 1, 2, 5, 6 and 7 do nothing.
        if (type != 1) {
            Na.a_2 disposables = this.disposables;

            switch (type) {
                case 2:
                    // The view stays disabled while the reminder is fetched; ResultConsumer with
                    // kind 1 handles the reminder and enables it again.
                    view.setEnabled(false);

                    io.reactivex.Single observable =
                            ReminderRepository.getInstance()
                                    .getReminder(notification.getRelatedId())
                                    .observeOn(MainScheduler.get());

                    ResultObserver ref =
                            new ResultObserver(0, new ResultConsumer(this, view, 1),
                                    new ResultCallbackHandler(view, 24));

                    observable.subscribe(ref);
                    // Adding each observer to disposables ties the in-flight request to this view
                    // model's lifetime.
                    disposables.add(ref);
                    return;

                case 5:
                    view.setEnabled(false);

                    io.reactivex.Observable observable2 =
                            DeviceRepository.getInstance()
                                    .getDeviceDetail(notification.getRelatedId())
                                    .observeOn(MainScheduler.get());

                    ConsumerObserver consumerObservable2 =
                            new ConsumerObserver(new ResultCallbackHandler(view, 25),
                                    new ResultCallbackHandler(view, 26), ErrorPolicies.DEFAULT);

                    observable2.subscribe(consumerObservable2);
                    disposables.add(consumerObservable2);
                    return;

                case 6:
                case 7:
                    // For types 6 and 7 the related id becomes the postId query parameter of the
                    // web page opened through WebNavigator.
                    long relatedId = notification.getRelatedId();
                    // The value is read but not used
                    int filterMode = FilterPostsActivity.DEFAULT_CODE;

                    WebNavigator.openUrl(view,
                            "https://www.petportal.example/app/post/filter?postId="
                                    + relatedId);
                    return;

                default:
                    break;
            }
        } else if (notification.getRouter() != null &&
                notification.getRouterType() != null) {
            WebNavigator.openRoute(notification.getRouterType(), view, notification.getRouter());
        }
    }

    /**
     * Returns true only when a listener exists and the confirm dialog was shown. MessageHandler
     * receives the listener, this notification and the view for the dialog's action.
     */
    public final boolean showDeleteDialog(View view) {
        NotificationListViewModel listener = this.listener;
        if (listener != null) {
            AlertDialog dialog = DialogBuilder.showConfirm(view.getContext(), "",
                    AndroidUtils.getString(2132018208),
                    new MessageHandler(listener, notification, view));

            // -1 and -2 are AlertDialog's positive and negative button ids: the positive button is
            // styled through SessionManager and the negative one only gets its text.
            SessionManager.styleButton(2131099706, dialog.getButton(-1), dialog, -1, 2132017222);
            dialog.getButton(-2).setText(2132017216);

            return true;
        }
        return false;
    }

    /**
     * Sends a JSON body of inviteId (the related id) and agree, runs the call on the IO scheduler,
     * and maps the response through ResponseMapper with an EntityUpdateHandler for this
     * notification. The result is then delivered on the main thread to ResultConsumer kind 0,
     * which enables the view again.
     */
    public final void respondToInvite(View view, boolean agree) {
        view.setEnabled(false);
        BillingCallback callback = BillingCallback.getInstance();

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("inviteId", notification.getRelatedId());
        jsonObject.addProperty("agree", agree);

        io.reactivex.Observable<ResponseData<Object>> observable =
                ((FamilyApi) callback.api).agreeJoin(jsonObject);

        // The same policy instance goes to both the mapper and the observer.
        ErrorPolicy policy = ErrorPolicies.DEFAULT;
        io.reactivex.Observable observable2 =
                new ResponseMapper(observable
                        .subscribeOn(IoScheduler.IO)
                        .observeOn(IoScheduler.IO),
                        new EntityUpdateHandler(0, notification, agree),
                        policy)
                        .observeOn(MainScheduler.get());

        ConsumerObserver consumerObservable =
                new ConsumerObserver(new ResultConsumer(this, view, 0),
                        new ResultCallbackHandler(view, 23), policy);

        observable2.subscribe(consumerObservable);
        disposables.add(consumerObservable);
    }

    /**
     * Status 2 and status 3 each set a title and an icon, status 4 sets only the title, and any
     * other status returns without change. Nothing is reset here, so an icon set by an earlier
     * call survives a later move to status 4.
     */
    public final void updateResources() {
        int status = notification.getStatusInvite();
        if (status != 2) {
            if (status != 3) {
                if (status != 4) {
                    return;
                }

                this.titleResId = 2132018216;
                return;
            }

            this.titleResId = 2132018249;
            this.iconResId = 2131231393;
            return;
        }

        this.titleResId = 2132018172;
        this.iconResId = 2131230876;
    }
}
