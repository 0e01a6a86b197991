/*
 * Fills each widget_pet2 widget with the pet chosen for it. The pet comes from
 * PetWidgetProvider.loadWidgetPet, so the login check and the chosen-pet lookup are shared with
 * the first pet widget.
 */
package com.garlador.client.screenwidget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.garlador.client.R;

import app.widget.PetWidgetDetailSubscriber;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Home-screen widget with the chosen pet's profile summary (name, age, days together, avatar).
 */
public class PetWidgetProvider2 extends AppWidgetProvider {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int widgetId : appWidgetIds) {
            // Each widget gets its own RemoteViews, so one widget's result cannot draw over
            // another's.
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_pet2);
            // The load runs on the io scheduler and is moved to the main thread for the views.
            // Success and failure ("no login", "no pet" or a load error) each go to a
            // PetWidgetDetailSubscriber. The two are built with the same arguments in different
            // orders, which selects different constructors.
            PetWidgetProvider.loadWidgetPet(widgetId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PetWidgetDetailSubscriber(this, views, context, widgetId, appWidgetManager)::accept,
                            new PetWidgetDetailSubscriber(this, views, context, appWidgetManager, widgetId)::accept);
        }
    }
}
