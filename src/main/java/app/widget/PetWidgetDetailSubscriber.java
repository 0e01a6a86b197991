/*
 * Fills one home-screen widget's RemoteViews either with a pet's details or with an error prompt,
 * then pushes them through AppWidgetManager. The constructor used fixes the role: the one taking
 * widgetId before manager sets state 0 (details), the other sets state 1 (error). For details,
 * accept sets the title, day count, colors and one shared click intent, starts an avatar load that
 * is handed two WidgetBitmapUpdater objects on the same views, and updates the widget without
 * waiting for it. For errors, the messages "no pet" and "no login" swap the content for a prompt;
 * any other message only re-pushes the current views.
 */
package app.widget;

import app.petinfo.PetDetailSummary;

import Va.C_2;

import app.util3.AndroidUtils;
import app.util3.DensityUtil;
import app.imageload.ImageLoadTask;
import app.imageload.JobCompanyChangeListener;
import app.dateformat.GsonHelper;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.screenwidget.PetWidgetProvider2;

/**
 * Holds everything one widget update needs in final fields, so each instance serves exactly one
 * widget id and one role.
 */
public final class PetWidgetDetailSubscriber implements Pa.b_2 {
    /**
     * 0 selects the details branch of accept, any other value the error branch; set only by the
     * constructors.
     */
    public final int state;
    public final PetWidgetProvider2 provider;
    public final RemoteViews views;
    public final Context context;
    public final int widgetId;
    public final AppWidgetManager manager;

    /**
     * Details-path constructor (state 0); it differs from the error-path one only in the order of
     * widgetId and manager.
     */
    public PetWidgetDetailSubscriber(PetWidgetProvider2 provider, RemoteViews views, Context context, int widgetId, AppWidgetManager manager) {
        this.state = 0;
        this.provider = provider;
        this.views = views;
        this.context = context;
        this.widgetId = widgetId;
        this.manager = manager;
    }

    /**
     * p0 must be a PetDetail in state 0 and a Throwable otherwise; any other type fails the cast
     * with a ClassCastException.
     */
    @Override
    public final void accept(java.lang.Object p0) {
        int i = 8;
        switch (this.state) {
            case 0:
                PetDetail detail = (PetDetail) p0;
                int value = PetWidgetProvider2.DEFAULT_VALUE;
                PetWidgetProvider2 provider = this.provider;
                PetDetailSummary daysTogether = new PetDetailSummary(detail);
                int widgetId = this.widgetId;
                // Request code offset per widget so each widget keeps its own PendingIntent
                int requestCode = widgetId + 10000;
                // noDate is true only when the pet has neither an adoption date nor a birthday.
                // Every text, color and route below branches on this same test.
                boolean noDate = detail.getAdoptionDate() == null && detail.getBirthday() == null;

                // 8 and 0 are the values of View.GONE and View.VISIBLE, so that view is hidden
                // exactly when the pet has no date.
                int visibility = noDate ? i : 0;
                RemoteViews remoteViews = this.views;
                remoteViews.setViewVisibility(2131362379, visibility);

                // Each block below re-reads the detail held by the summary and repeats the no-date
                // test; without a date the title falls back to a string resource instead of the
                // nickname.
                PetEntity pet2 = (PetDetail) daysTogether.detail;
                String title = (pet2.getAdoptionDate() == null && pet2.getBirthday() == null) ? AndroidUtils.getString(2132018111) : (String) daysTogether.nickName;

                remoteViews.setTextViewText(2131362835, title);

                PetEntity pet3 = (PetDetail) daysTogether.detail;
                remoteViews.setTextColor(2131362835, AndroidUtils.getColor((pet3.getAdoptionDate() == null && pet3.getBirthday() == null) ? 2131099717 : 2131099711));

                PetEntity pet4 = (PetDetail) daysTogether.detail;
                // Without a date the count and its label are set to empty strings; with one, a
                // dayCount of 120 shows as "120".
                remoteViews.setTextViewText(2131363008, (pet4.getAdoptionDate() == null && pet4.getBirthday() == null) ? "" : String.valueOf(daysTogether.dayCount));

                PetEntity pet5 = (PetDetail) daysTogether.detail;
                remoteViews.setTextViewText(2131363009, (pet5.getAdoptionDate() == null && pet5.getBirthday() == null) ? "" : AndroidUtils.getString(2132017462));
                // The intent names the splash activity by class, and its "router" extra chooses
                // the screen it goes on to.
                Intent intent = new Intent();
                Context context = this.context;
                intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                PetEntity pet6 = (PetDetail) daysTogether.detail;
                // With a date, the route carries the whole detail serialized to JSON by Gson;
                // without one, it leads to the date-edit route for this pet's id.
                if (pet6.getAdoptionDate() != null || pet6.getBirthday() != null) {
                    intent.putExtra("router", "https://www.petcompanion.example/app/main/stay_with_me?params=" + GsonHelper.gson.toJson(daysTogether.detail));
                } else {
                    intent.putExtra("router", "https://www.petcompanion.example/app/pet/edit/date?type=2&petId="+detail.getPetId());
                }
                // Since the request code depends only on the widget id (widget 5 gives 10005),
                // later updates reuse the same PendingIntent, and FLAG_UPDATE_CURRENT replaces its
                // extras so the newest route wins.
                PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

                // All four views share one PendingIntent, so a tap on any of them opens the same
                // route.
                remoteViews.setOnClickPendingIntent(2131363007, activity);
                remoteViews.setOnClickPendingIntent(2131362835, activity);
                remoteViews.setOnClickPendingIntent(2131363008, activity);
                remoteViews.setOnClickPendingIntent(2131363009, activity);

                // The avatar is requested as a square 169 dp wide, converted to pixels for the
                // load.
                int avatarSize = DensityUtil.dp2px(169.0f);
                RoundedCornersTransformation roundedCornersTransformation = null;
                // Below API 31 the avatar corners are rounded while loading
                if (Build.VERSION.SDK_INT < 31) {
                    int cornerRadius = DensityUtil.dp2px(20.0f);
                    roundedCornersTransformation = new RoundedCornersTransformation(cornerRadius, cornerRadius, 0, 0);
                }
                JobCompanyChangeListener.getInstance();
                ImageLoadTask avatarTask = new ImageLoadTask(context, daysTogether.getAvatarUrl(), avatarSize, avatarSize, roundedCornersTransformation);
                // The load runs asynchronously and is given two WidgetBitmapUpdater objects, built
                // with modes 2 and 3, on the same views, manager and widget id; nothing here waits
                // for it.
                new C_2(avatarTask, 1).g(eb.f_2.b).c(Ma.b_2.a())
                        .e(new Ta.c_2(0, new WidgetBitmapUpdater(provider, remoteViews, this.manager, widgetId, 2), new WidgetBitmapUpdater(remoteViews, this.manager, widgetId, 3)));
                // Pushes the text, colors, visibility and click handlers now; the avatar reaches
                // the widget later through the updaters.
                this.manager.updateAppWidget(widgetId, remoteViews);
                return;
            default:
                // String.valueOf turns a null message into "null", so the switch never receives
                // null; such a message matches no case and only re-pushes the views.
                Throwable ex = (Throwable) p0;
                int value2 = PetWidgetProvider2.DEFAULT_VALUE;
                String message = String.valueOf(ex.getMessage());
                RemoteViews views = this.views;
                Context context2 = this.context;
                // Cases are the hash codes of "no pet" and "no login"; equals() confirms the match
                switch (message.hashCode()) {
                    case -1042185664:
                        if (!message.equals("no pet")) {
                            break;
                        } else {
                            // Hides the three content views and shows the prompt views, with a
                            // leading icon on the prompt text.
                            views.setViewVisibility(2131362311, 8);
                            views.setViewVisibility(2131362378, 8);
                            views.setViewVisibility(2131362309, 8);
                            views.setViewVisibility(2131363025, 0);
                            views.setViewVisibility(2131362310, 0);
                            views.setTextViewText(2131363025, AndroidUtils.getString(2132017208));
                            views.setTextViewCompoundDrawablesRelative(2131363025, 2131231783, 0, 0, 0);
                            Intent putExtra = new Intent().setClassName(context2.getPackageName(), "com.garlador.client.ui.SplashActivity").putExtra("router", "https://www.petcompanion.example/app/pet/add");
                            // Request code 13 is fixed, so every widget taking this path shares
                            // one PendingIntent for the add-pet route.
                            views.setOnClickPendingIntent(2131363025, PendingIntent.getActivity(context2, 13, putExtra, PendingIntent.FLAG_IMMUTABLE));
                        }
                        break;
                    case -816448438:
                        if (!message.equals("no login")) {
                            break;
                        } else {
                            views.setViewVisibility(2131362311, 8);
                            views.setViewVisibility(2131362378, 8);
                            views.setViewVisibility(2131362309, 8);
                            views.setViewVisibility(2131363025, 0);
                            views.setViewVisibility(2131362310, 0);
                            views.setTextViewText(2131363025, AndroidUtils.getString(2132017705));
                            // Clears the compound drawable so an icon left by an earlier "no pet"
                            // prompt does not remain.
                            views.setTextViewCompoundDrawablesRelative(2131363025, 0, 0, 0, 0);
                            Intent putExtra2 = new Intent().setClassName(context2.getPackageName(), "com.garlador.client.ui.SplashActivity").putExtra("router", "https://www.petcompanion.example/app/third_login");
                            views.setOnClickPendingIntent(2131363025, PendingIntent.getActivity(context2, 14, putExtra2, 67108864));
                        }
                        break;
                }
                // Runs for every message, matched or not, so the widget is always updated.
                this.manager.updateAppWidget(this.widgetId, views);
                return;
        }
    }

    /**
     * Error-path constructor (state 1); it takes manager before widgetId, the reverse of the
     * details constructor.
     */
    public PetWidgetDetailSubscriber(PetWidgetProvider2 provider, RemoteViews views, Context context, AppWidgetManager manager, int widgetId) {
        this.state = 1;
        this.provider = provider;
        this.views = views;
        this.context = context;
        this.manager = manager;
        this.widgetId = widgetId;
    }
}
