/*
 * Fills each widget_pet3 widget with its chosen pet through the shared loadWidgetPet. The pet is
 * then run through PetWidgetLoadHandler, and the result goes to ReminderWidgetUpdater.
 */
package com.garlador.client.screenwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.garlador.client.R;

import app.widget.PetWidgetLoadHandler;
import app.widget.ReminderWidgetUpdater;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Home-screen widget with the chosen pet's card; after showing it the pet's records are synced.
 */
public class PetWidgetProvider3 extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            // The views are created per widget and shared by the handler and the updater, so both
            // write into the same layout.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_pet3);
            PetWidgetLoadHandler handler = new PetWidgetLoadHandler(this, context, views, appWidgetManager, widgetId);
            // No observeOn comes before the flatMap, so handler.apply runs on the thread the load
            // emits on, not on the main thread. A failure anywhere in the chain reaches
            // handler::accept. ReminderWidgetUpdater gets 1 as its last argument here, against 0
            // in PetWidgetProvider.
            PetWidgetProvider.loadWidgetPet(widgetId)
                    .flatMap(pet -> La.k.adapt(handler.apply(pet)))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReminderWidgetUpdater(this, views, context, widgetId, appWidgetManager, 1)::accept, handler::accept);
        }
    }
}
