/*
 * Fills each widget_vip widget with the member's profile card. The member is read from AppCache,
 * and a null or zero VIP level counts as not premium. The card is fetched through ApiService with
 * the device uuid, and the reply must carry code 200 and data. On success two
 * ReminderWidgetUpdater calls fill in the card and its big photo. Any failure goes to a third
 * updater, built through a different constructor. Images are loaded by Glide off the main thread,
 * and the views are pushed to the manager once the bitmap arrives or fails.
 */
package com.garlador.client.screenwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.network.data.ResponseData;
import com.google.gson.JsonObject;

import java.util.Collections;

import api.ApiService;
import app.paging.ui.AppConfig;
import app.pets2.ProfileCard;
import app.widget.ReminderWidgetUpdater;
import app.widget.WidgetBitmapUpdater;
import device.DeviceUtil;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Premium home-screen widget with the member's digital business card and its photo. Without a
 * login or a premium level it shows the subscribe panel; without a card, an empty card.
 */
public class VIPWidgetProvider extends AppWidgetProvider {
    /** Pixel size the card images are loaded at. */
    public static int cardSize = 512;

    /**
     * Each path ends in exactly one push of the views: at once when there is no url, through
     * WidgetBitmapUpdater when the bitmap loads, or unchanged on an error. So the widget still
     * shows what was already set in the views.
     */
    private static void bindImage(RemoteViews views, String url, AppWidgetManager manager, int widgetId, Context context, int type) {
        // With no url there is nothing to load, so the views are pushed as they are.
        if (url == null) {
            manager.updateAppWidget(widgetId, views);
            return;
        }
        String full = url.startsWith("http") ? url : AppConfig.baseUrl + url;
        // Glide's submit(...).get() blocks until the bitmap is decoded at cardSize by cardSize, so
        // the call runs on the io scheduler, and the result is handled on the main thread.
        Single.fromCallable(() -> (Object) Glide.with(context.getApplicationContext()).asBitmap().load(full).submit(cardSize, cardSize).get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WidgetBitmapUpdater(views, manager, widgetId, type)::accept,
                        error -> manager.updateAppWidget(widgetId, views));
    }

    /** Shows the pet photo of the card (or keeps the placeholder when url is null). */
    public static void bindPetPhoto(RemoteViews views, String url, AppWidgetManager manager, int widgetId, Context context) {
        // Type 6 is passed to WidgetBitmapUpdater and selects where this bitmap is applied.
        bindImage(views, url, manager, widgetId, context, 6);
    }

    /** Shows the business card's photo; null leaves an empty card. */
    public static void bindBusinessCard(RemoteViews views, ProfileCard card, AppWidgetManager manager, int widgetId, Context context) {
        // A null card maps to a null url, so bindImage only pushes the views and the card stays
        // empty. Type 7 goes to WidgetBitmapUpdater.
        bindImage(views, card == null ? null : card.smallPhotoUrl, manager, widgetId, context, 7);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_vip);
            // Deferred, so the cached user is read at subscription on the io thread, fresh on each
            // update, rather than when the Single is built.
            Single<ProfileCard> card = Single.defer(() -> {
                UserEntity user = (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
                if (user == null) {
                    return Single.error(new Throwable("no login"));
                }
                // A missing VIP level is treated like level 0, so both fail with "no vip" before
                // any network call.
                if (user.getVipLevel() == null || user.getVipLevel() == 0) {
                    return Single.error(new Throwable("no vip"));
                }
                JsonObject body = new JsonObject();
                body.addProperty("uuid", DeviceUtil.getUuid());
                ApiService api = app.glide.ApiClients.getApi().create(ApiService.class);
                // Any non-200 code or an empty payload becomes an error, so the success path
                // always receives a non-null card.
                return La.k.adapt(api.fetch(body)).map(result -> {
                    ResponseData<ProfileCard> response = (ResponseData<ProfileCard>) result;
                    if (response.getCode() != 200 || response.getData() == null) {
                        throw new IllegalStateException("no card");
                    }
                    return response.getData();
                });
            }).subscribeOn(Schedulers.io());
            // The big photo is passed as a one-element list, or an empty list when it is null, so
            // the updater always receives a list.
            card.observeOn(AndroidSchedulers.mainThread()).subscribe(profile -> {
                new ReminderWidgetUpdater(this, views, appWidgetManager, widgetId, context, 3).accept(profile);
                new ReminderWidgetUpdater(this, views, appWidgetManager, widgetId, context, 2)
                        .accept(profile.bigPhotoUrl == null ? Collections.emptyList() : Collections.singletonList(profile.bigPhotoUrl));
            }, new ReminderWidgetUpdater(this, views, context, appWidgetManager, widgetId)::accept);
        }
    }
}
