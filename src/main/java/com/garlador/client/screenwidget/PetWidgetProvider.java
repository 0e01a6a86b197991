package com.garlador.client.screenwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.garlador.client.R;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.UserEntity;

import app.pets2.PetRepository;
import app.widget.PetWidgetUpdater;
import app.widget.ReminderWidgetUpdater;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Home-screen widget "days with my pet": the pet chosen for the widget (stored per member and
 * widget under "widget_pet_id<member>:<widget>") with the days since adoption or birth, its
 * avatar and its next reminder. Without a login or a pet the widget shows the matching prompt.
 */
public class PetWidgetProvider extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    /** The pet chosen for a widget; fails with "no login" or "no pet". */
    public static Single<Object> loadWidgetPet(int widgetId) {
        return Single.defer(() -> {
            UserEntity user = (UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class);
            if (user == null) {
                return Single.error(new Throwable("no login"));
            }
            Object petId = AppCache.getInstance().getObject("widget_pet_id" + user.getMemberId() + ":" + widgetId, Long.class);
            if (petId == null) {
                return Single.error(new Throwable("no pet"));
            }
            return La.k.adapt(PetRepository.getInstance().loadPet((Long) petId));
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_pet);
            PetWidgetUpdater updater = new PetWidgetUpdater(this, views, context, appWidgetManager, widgetId);
            loadWidgetPet(widgetId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(pet -> La.k.adapt(updater.apply(pet)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReminderWidgetUpdater(this, views, context, widgetId, appWidgetManager, 0)::accept,
                            updater::accept);
        }
    }
}
