/*
 * Drives the widget for one pet in two roles that share the same fields: apply turns a loaded
 * PetDetail into the next asynchronous step, and accept turns a failure into a prompt. apply
 * starts an avatar load whose result goes to two WidgetBitmapUpdater objects (modes 4 and 5), then
 * returns a separate chain built on DataSyncTask for the pet's id, which is what the pipeline
 * continues with. accept follows the same "no pet" / "no login" handling as the error branch of
 * PetWidgetDetailSubscriber and always pushes the views to AppWidgetManager.
 */
package app.widget;

import app.petinfo.PetDetailSummary;

import Va.C_2;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;
import app.imageload.ImageLoadTask;
import app.imageload.JobCompanyChangeListener;
import app.feedback.DataSyncTask;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.screenwidget.PetWidgetProvider3;

/**
 * One instance serves both roles, so the mapping step and the failure handler always target the
 * same views and widget id.
 */
public final class PetWidgetLoadHandler implements Pa.c_2, Pa.b_2 {
    public final PetWidgetProvider3 provider;
    public final Context context;
    public final RemoteViews views;
    public final AppWidgetManager manager;
    public final int widgetId;

    /**
     * The two constructors differ only in the order of context and views and set the same fields;
     * unlike PetWidgetDetailSubscriber, there is no state flag.
     */
    public PetWidgetLoadHandler(PetWidgetProvider3 provider, Context context, RemoteViews views, AppWidgetManager manager, int widgetId) {
        this.provider = provider;
        this.context = context;
        this.views = views;
        this.manager = manager;
        this.widgetId = widgetId;
    }

 /**
  * p0 must be a PetDetail; the avatar is requested as a 169 dp square, with rounded corners only
  * below API 31.
  */
 @Override
    public Object apply(Object p0) {
        PetDetail detail = (PetDetail) p0;
        int value = PetWidgetProvider3.DEFAULT_VALUE;
        PetWidgetProvider3 provider = this.provider;

        PetDetailSummary daysTogether = new PetDetailSummary(detail);
        int avatarSize = DensityUtil.dp2px(169.0f);
        RoundedCornersTransformation roundedCornersTransformation = null;
        // Below API 31 the avatar corners are rounded while loading
        if (Build.VERSION.SDK_INT < 31) {
            int cornerRadius = DensityUtil.dp2px(20.0f);
            roundedCornersTransformation = new RoundedCornersTransformation(cornerRadius, cornerRadius, 0, 0);
        }
        JobCompanyChangeListener.getInstance();
        ImageLoadTask avatarTask = new ImageLoadTask(this.context, daysTogether.getAvatarUrl(), avatarSize, avatarSize, roundedCornersTransformation);
        RemoteViews views = this.views;
        AppWidgetManager manager = this.manager;
        int widgetId = this.widgetId;
        // This avatar chain is started here and not returned; its result reaches the widget only
        // through the two updaters, built with modes 4 and 5.
        new C_2(avatarTask, 1).g(eb.f_2.b).c(Ma.b_2.a())
                .e(new Ta.c_2(0, new WidgetBitmapUpdater(provider, views, manager, widgetId, 4), new WidgetBitmapUpdater(views, manager, widgetId, 5)));
        JobCompanyChangeListener.getInstance();
        long petId = detail.getPetId();
        // The returned chain wraps a DataSyncTask built with 4 and the pet's id, so whatever
        // follows apply runs on that task rather than on the avatar load.
        return new C_2(new DataSyncTask(4, petId), 1).g(eb.f_2.b);
    }

    /**
     * p0 must be a Throwable; a null message becomes "null" through String.valueOf and matches
     * neither case.
     */
    @Override
    public void accept(Object p0) {
        Throwable ex = (Throwable) p0;
        int value2 = PetWidgetProvider3.DEFAULT_VALUE;
        String message = String.valueOf(ex.getMessage());
        RemoteViews views = this.views;
        Context context2 = this.context;
        // Cases are the hash codes of "no pet" and "no login"; equals() confirms the match
        switch (message.hashCode()) {
            case -1042185664:
                if (!message.equals("no pet")) {
                    break;
                } else {
                    // Hides the three content views and shows the prompt views, whose text gets a
                    // leading icon.
                    views.setViewVisibility(2131362311, View.GONE);
                    views.setViewVisibility(2131362378, View.GONE);
                    views.setViewVisibility(2131362309, View.GONE);
                    views.setViewVisibility(2131363025, View.VISIBLE);
                    views.setViewVisibility(2131362310, View.VISIBLE);
                    views.setTextViewText(2131363025, AndroidUtils.getString(2132017208));
                    views.setTextViewCompoundDrawablesRelative(2131363025, 2131231783, 0, 0, 0);
                    Intent putExtra = new Intent().setClassName(context2.getPackageName(), "com.garlador.client.ui.SplashActivity").putExtra("router", "https://www.petcompanion.example/app/pet/add");
                    // Request code 13 is fixed, so every widget showing this prompt shares one
                    // PendingIntent for the add-pet route.
                    views.setOnClickPendingIntent(2131363025, PendingIntent.getActivity(context2, 13, putExtra, PendingIntent.FLAG_IMMUTABLE));
                }
                break;
            case -816448438:
                if (!message.equals("no login")) {
                    break;
                } else {
                    views.setViewVisibility(2131362311, View.GONE);
                    views.setViewVisibility(2131362378, View.GONE);
                    views.setViewVisibility(2131362309, View.GONE);
                    views.setViewVisibility(2131363025, View.VISIBLE);
                    views.setViewVisibility(2131362310, View.VISIBLE);
                    views.setTextViewText(2131363025, AndroidUtils.getString(2132017705));
                    // Removes any icon an earlier "no pet" prompt left on the same text view.
                    views.setTextViewCompoundDrawablesRelative(2131363025, 0, 0, 0, 0);
                    Intent putExtra2 = new Intent().setClassName(context2.getPackageName(), "com.garlador.client.ui.SplashActivity").putExtra("router", "https://www.petcompanion.example/app/third_login");
                    views.setOnClickPendingIntent(2131363025, PendingIntent.getActivity(context2, 14, putExtra2, 67108864));
                }
                break;
        }
        // Runs whether or not a case matched, so an unrecognized error still re-pushes the current
        // views.
        this.manager.updateAppWidget(this.widgetId, views);

    }

    /**
     * Alternative constructor with views before context; it fills the same fields as the first
     * one.
     */
    public PetWidgetLoadHandler(PetWidgetProvider3 provider, RemoteViews views, Context context, AppWidgetManager manager, int widgetId) {
        this.provider = provider;
        this.views = views;
        this.context = context;
        this.manager = manager;
        this.widgetId = widgetId;
    }
}
