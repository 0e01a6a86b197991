/*
 * Fills a pet widget's RemoteViews from a pet's details, and sets the widget's state when that
 * work fails. apply receives a PetDetail and writes the title, day count and label. It then points
 * four views at one click intent and starts a background avatar load. The loaded bitmap goes to
 * WidgetBitmapUpdater type 0 and a load error to type 1. apply also returns a further source built
 * from a LoadTask for the same pet. accept receives a Throwable; for "no pet" or "no login" it
 * swaps the widget to a single prompt view, and for any message it pushes the views. Both methods
 * write into the RemoteViews given at construction; apply leaves the push to the bitmap handlers.
 */
package app.widget;

import La.j_2;
import La.k;

import Va.C_2;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.screenwidget.PetWidgetProvider;

import app.dateformat.GsonHelper;

import app.petinfo.PetDetailSummary;

import tasks.LoadTask;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;

import app.imageload.ImageLoadTask;
import app.imageload.JobCompanyChangeListener;

public final class PetWidgetUpdater implements Pa.c_2, Pa.b_2 {

    public final PetWidgetProvider provider;
    public final RemoteViews views;
    public final Context context;
    public final AppWidgetManager appWidgetManager;
    public final int widgetId;

    /**
     * Both constructors assign the same five fields and differ only in argument order, so either
     * can be used.
     */
    public PetWidgetUpdater(PetWidgetProvider petWidgetProvider, RemoteViews views, Context context, AppWidgetManager appWidgetManager, int i) {
        this.provider = petWidgetProvider;
        this.views = views;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.widgetId = i;
    }

    public PetWidgetUpdater(PetWidgetProvider petWidgetProvider, RemoteViews views, Context context, int i, AppWidgetManager appWidgetManager) {
        this.provider = petWidgetProvider;
        this.views = views;
        this.context = context;
        this.widgetId = i;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public Object apply(Object obj) {
        final PetDetail petDetail = (PetDetail) obj;
        int i = PetWidgetProvider.DEFAULT_VALUE;
        final PetWidgetProvider provider = this.provider;
        final PetDetailSummary holder = new PetDetailSummary(petDetail);
        final int widgetId = this.widgetId;
        // Offsetting the widget id gives each widget its own PendingIntent request code, so
        // widgets don't overwrite each other's click intent; widget 7 uses 10007, apart from the
        // reminder views' id + 20000 codes while ids stay under 10000.
        final int requestCode = widgetId + 10000;
        // With neither an adoption date nor a birthday, the title is a placeholder string in color
        // 2131099717, the count and its label are blanked, and a tap leads to date entry instead
        // of the pet view.
        String title = petDetail.getAdoptionDate() == null && petDetail.getBirthday() == null ? AndroidUtils.getString(2132018111) : holder.nickName;
        final RemoteViews remoteViews = this.views;
        remoteViews.setTextViewText(2131362835, title);
        PetEntity pet = holder.detail;
        boolean noDate = false;
        if (pet.getAdoptionDate() == null && pet.getBirthday() == null) {
            noDate = true;
        }
        remoteViews.setTextColor(2131362835, AndroidUtils.getColor(noDate ? 2131099717 : 2131099711));
        // The count comes from PetDetailSummary.dayCount and is shown only when at least one of
        // the two dates is set.
        remoteViews.setTextViewText(2131363008, pet.getAdoptionDate() == null && pet.getBirthday() == null ? "" : String.valueOf(holder.dayCount));
        remoteViews.setTextViewText(2131363009, pet.getAdoptionDate() != null || pet.getBirthday() != null ? AndroidUtils.getString(2132017462) : "");
        final Intent intent = new Intent();
        final Context context = this.context;
        intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
        // The no-date route carries only the pet id; the other route carries the whole pet entity,
        // serialized to JSON by Gson, in its params query.
        boolean isEmpty = pet.getAdoptionDate() == null && pet.getBirthday() == null;
        if (isEmpty) {
            intent.putExtra("router", "https://www.petcompanion.example/app/pet/edit/date?type=2&petId=" + petDetail.getPetId());
        } else {
            intent.putExtra("router", "https://www.petcompanion.example/app/main/stay_with_me?params=" + GsonHelper.gson.toJson(holder.detail));
        }
        // One PendingIntent serves all four views below, so a tap on any of them opens the same
        // route.
        final PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, 167772160);
        remoteViews.setOnClickPendingIntent(2131363007, activity);
        remoteViews.setOnClickPendingIntent(2131362835, activity);
        remoteViews.setOnClickPendingIntent(2131363008, activity);
        remoteViews.setOnClickPendingIntent(2131363009, activity);
        // The avatar is requested as a 169dp square; DensityUtil turns dp into pixels, so the
        // pixel size depends on screen density.
        int avatarSize = DensityUtil.dpToPx(169.0f);
        RoundedCornersTransformation roundedCorners = null;
        // Before Android 12 the widget does not round its own corners
        if (Build.VERSION.SDK_INT < 31) {
            int cornerRadius = DensityUtil.dpToPx(20.0f);
            // The constructor maps its first argument to the top-left corner, its second to
            // bottom-left and the last two to top-right and bottom-right, so this rounds only the
            // two left corners by 20dp; on API 31 and later roundedCorners stays null.
            roundedCorners = new RoundedCornersTransformation(cornerRadius, cornerRadius, 0, 0);
        }
        JobCompanyChangeListener.getInstance();
        ImageLoadTask bitmapTask = new ImageLoadTask(context, holder.getAvatarUrl(), Integer.valueOf(avatarSize), Integer.valueOf(avatarSize), roundedCorners);
        k bitmapSource = new C_2(bitmapTask, 1);
        j_2 ioScheduler = eb.f_2.b;
        k bitmapResult = bitmapSource.g(ioScheduler).c(Ma.b_2.a());
        // Type 0 gets the bitmap, hides view 2131362311, sets the image and pushes the views; type
        // 1 gets the error and only shows 2131362311 again before pushing.
        bitmapResult.e(new Ta.c_2(0, new WidgetBitmapUpdater(provider, remoteViews, this.appWidgetManager, widgetId, 0), new WidgetBitmapUpdater(remoteViews, this.appWidgetManager, widgetId, 1)));
        JobCompanyChangeListener.getInstance();
        long petId = petDetail.getPetId();
        LoadTask reminderTask = new LoadTask(4, petId);
        // Returns a new source wrapping a LoadTask built from 4 and this pet's id, set on the same
        // scheduler, for the caller's chain to continue with while the avatar load runs on its
        // own.
        return new C_2(reminderTask, 1).g(ioScheduler);
    }

    @Override
    public void accept(Object obj) {
        final Throwable th = (Throwable) obj;
        int i = PetWidgetProvider.DEFAULT_VALUE;
        final String message = th.getMessage() == null ? "" : th.getMessage();
        final RemoteViews remoteViews = this.views;
        final Context context = this.context;
        // A null message is treated as empty, since switching on a null String throws
        // NullPointerException. Other messages change nothing but still push the views.
        switch (message) {
            // Hides the three content views and shows 2131363025 and 2131362310, sets the prompt
            // text with a leading icon, and makes the prompt open the add-pet route.
            case "no pet":
                remoteViews.setViewVisibility(2131362311, View.GONE);
                remoteViews.setViewVisibility(2131362378, View.GONE);
                remoteViews.setViewVisibility(2131362309, View.GONE);
                remoteViews.setViewVisibility(2131363025, View.VISIBLE);
                remoteViews.setViewVisibility(2131362310, View.VISIBLE);
                remoteViews.setTextViewText(2131363025, AndroidUtils.getString(2132017208));
                remoteViews.setTextViewCompoundDrawablesRelative(2131363025, 2131231783, 0, 0, 0);
                Intent intent2 = new Intent();
                intent2.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                intent2.putExtra("router", "https://www.petcompanion.example/app/pet/add");
                // The request code is fixed at 13, not derived from the widget id, so every
                // widget's no-pet prompt shares one PendingIntent.
                remoteViews.setOnClickPendingIntent(2131363025, PendingIntent.getActivity(context, 13, intent2, 67108864));
                break;
            case "no login":
                remoteViews.setViewVisibility(2131362311, View.GONE);
                remoteViews.setViewVisibility(2131362378, View.GONE);
                remoteViews.setViewVisibility(2131362309, View.GONE);
                remoteViews.setViewVisibility(2131363025, View.VISIBLE);
                remoteViews.setViewVisibility(2131362310, View.VISIBLE);
                remoteViews.setTextViewText(2131363025, AndroidUtils.getString(2132017705));
                // Passing 0 for every drawable removes the icon a previous no-pet state may have
                // set on the same view.
                remoteViews.setTextViewCompoundDrawablesRelative(2131363025, 0, 0, 0, 0);
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                intent.putExtra("router", "https://www.petcompanion.example/app/third_login");
                remoteViews.setOnClickPendingIntent(2131363025, PendingIntent.getActivity(context, 14, intent, 67108864));
                break;
        }
        this.appWidgetManager.updateAppWidget(this.widgetId, remoteViews);
    }
}
