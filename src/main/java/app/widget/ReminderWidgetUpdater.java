/*
 * Applies one of several results to a widget's RemoteViews; the type field, fixed at construction,
 * decides how accept reads its argument. Types 0 and 1 take a ReminderDetail and fill the reminder
 * texts, their colors and a click route. Type 2 takes a List whose first element is a String, and
 * type 3 takes a ProfileCard. Every other type, including the 4 set by the five-argument
 * constructor, takes a Throwable whose message picks an empty-card, subscribe or login state.
 * Types 0, 1, 3 and the error path end with updateAppWidget; type 2 hands the manager and id to
 * VIPWidgetProvider.bindPetPhoto. An argument of the wrong class for the type throws
 * ClassCastException.
 */
package app.widget;

import app.util3.AndroidUtils;
import app.util3.Analytics;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import app.pets2.ProfileCard;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.screenwidget.PetWidgetProvider;
import com.garlador.client.screenwidget.PetWidgetProvider3;
import com.garlador.client.screenwidget.VIPWidgetProvider;

import java.util.List;

import app.imageload.ReminderViewModel;

public final class ReminderWidgetUpdater implements Pa.b_2 {

    // Selects which widget callback this instance handles
    public final int type;
    public final RemoteViews views;
    public final Context context;
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;

    /**
     * The provider argument is not kept; i2 becomes the type and i the widget id.
     */
    public ReminderWidgetUpdater(VIPWidgetProvider vIPWidgetProvider, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int i, Context context, int i2) {
        this.type = i2;
        this.views = remoteViews;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
        this.context = context;
    }

    /**
     * Fixes type 4, which falls to the default branch, so an instance built here only handles
     * errors.
     */
    public ReminderWidgetUpdater(VIPWidgetProvider vIPWidgetProvider, RemoteViews remoteViews, Context context, AppWidgetManager appWidgetManager, int i) {
        this.type = 4;
        this.views = remoteViews;
        this.context = context;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
    }

    /**
     * Same as the first constructor but accepts any AppWidgetProvider, which again is not kept.
     */
    public ReminderWidgetUpdater(AppWidgetProvider appWidgetProvider, RemoteViews remoteViews, Context context, int i, AppWidgetManager appWidgetManager, int i2) {
        this.type = i2;
        this.views = remoteViews;
        this.context = context;
        this.appWidgetId = i;
        this.appWidgetManager = appWidgetManager;
    }

    @Override
    public final void accept(Object obj) {
        PendingIntent pendingIntentActivity;
        int i = this.appWidgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        Context context = this.context;
        RemoteViews remoteViews = this.views;
        switch (this.type) {
            case 0:
                ReminderDetail reminderDetail = (ReminderDetail) obj;
                int i2 = PetWidgetProvider.DEFAULT_VALUE;
                // Widget id + 20000 gives each widget its own reminder request code, e.g. widget 7
                // gets 20007, apart from the pet views' id + 10000 codes while ids stay under
                // 10000.
                int i3 = i + 20000;
                ReminderViewModel reminderViewModel = new ReminderViewModel(reminderDetail);
                // These visibility calls reverse the ones the no-pet and no-login branches of
                // PetWidgetUpdater.accept make on the same view ids, so content shows again once a
                // reminder arrives.
                remoteViews.setViewVisibility(2131363025, View.GONE);
                remoteViews.setViewVisibility(2131362310, View.GONE);
                remoteViews.setViewVisibility(2131362378, View.VISIBLE);
                remoteViews.setViewVisibility(2131362309, View.VISIBLE);
                remoteViews.setTextViewText(2131362982, reminderViewModel.getRepeatText());
                // A null remind id means no reminder: the date slot shows a placeholder string in
                // color 2131099717, as the status color below also does.
                remoteViews.setTextViewText(2131362983, reminderDetail.getRemindId() == null ? AndroidUtils.getString(2132018114) : reminderViewModel.dateText);
                remoteViews.setTextColor(2131362983, AndroidUtils.getColor(reminderDetail.getRemindId() == null ? 2131099717 : 2131099711));
                remoteViews.setTextViewText(2131362984, reminderViewModel.getDaysText());
                // Day text color by dayOffset: 0 up to but not including 1 uses 2131099717, 1 or
                // more uses 2131099709, and anything else (negative, or NaN since both tests fail)
                // uses 2131099706; e.g. 0.5, 3.0 and -2.0 take these three in turn.
                remoteViews.setTextColor(2131362984, AndroidUtils.getColor(reminderViewModel.dayOffset >= 0.0f && reminderViewModel.dayOffset < 1.0f ? 2131099717 : reminderViewModel.dayOffset >= 1.0f ? 2131099709 : 2131099706));
                remoteViews.setTextViewText(2131362985, reminderViewModel.getStatusText());
                // Status color: no reminder gives 2131099717, an offset of 1 or more gives
                // 2131099713, and anything below 1 gives 2131099706, so from 0 up to 1 it differs
                // from the day color.
                remoteViews.setTextColor(2131362985, AndroidUtils.getColor(reminderDetail.getRemindId() == null ? 2131099717 : reminderViewModel.dayOffset >= 1.0f ? 2131099713 : 2131099706));
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                // The null test must come first: || short-circuits, so the unboxing in the
                // comparison with 0 never meets null. A null or 0 id opens reminder creation for
                // the pet; any other id opens that reminder.
                if (reminderDetail.getRemindId() == null || reminderDetail.getRemindId() == 0L) {
                    intent.putExtra("router", "https://www.petcompanion.example/app/reminder/edit?petId=" + reminderDetail.getPetId());
                } else {
                    intent.putExtra("router", "https://www.petcompanion.example/app/reminder?remindId=" + reminderDetail.getRemindId());
                }
                pendingIntentActivity = PendingIntent.getActivity(context, i3, intent, 167772160);
                remoteViews.setOnClickPendingIntent(2131362982, pendingIntentActivity);
                remoteViews.setOnClickPendingIntent(2131362983, pendingIntentActivity);
                remoteViews.setOnClickPendingIntent(2131362985, pendingIntentActivity);
                remoteViews.setOnClickPendingIntent(2131362984, pendingIntentActivity);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 1:
                ReminderDetail reminderDetail2 = (ReminderDetail) obj;
                int i4 = PetWidgetProvider3.DEFAULT_VALUE;
                int i5 = i + 20000;
                ReminderViewModel reminderViewModel2 = new ReminderViewModel(reminderDetail2);
                float dayOffset = reminderViewModel2.dayOffset;
                // Same steps as type 0, except that view 2131362379 is shown only when a remind id
                // exists; the id test below compares with int 0, again after ruling out null.
                remoteViews.setViewVisibility(2131362379, reminderDetail2.getRemindId() == null ? 8 : 0);
                remoteViews.setViewVisibility(2131363025, 8);
                remoteViews.setViewVisibility(2131362310, 8);
                remoteViews.setViewVisibility(2131362378, 0);
                remoteViews.setViewVisibility(2131362309, 0);
                remoteViews.setTextViewText(2131362982, reminderViewModel2.getRepeatText());
                remoteViews.setTextViewText(2131362983, reminderDetail2.getRemindId() == null ? AndroidUtils.getString(2132018114) : reminderViewModel2.dateText);
                remoteViews.setTextColor(2131362983, AndroidUtils.getColor(reminderDetail2.getRemindId() == null ? 2131099717 : 2131099711));
                remoteViews.setTextViewText(2131362984, reminderViewModel2.getDaysText());
                remoteViews.setTextColor(2131362984, AndroidUtils.getColor(dayOffset >= 0.0f && dayOffset < 1.0f ? 2131099717 : dayOffset >= 1.0f ? 2131099709 : 2131099706));
                remoteViews.setTextViewText(2131362985, reminderViewModel2.getStatusText());
                remoteViews.setTextColor(2131362985, AndroidUtils.getColor(reminderDetail2.getRemindId() == null ? 2131099717 : dayOffset >= 1.0f ? 2131099713 : 2131099706));
                Intent intent2 = new Intent();
                intent2.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                if (reminderDetail2.getRemindId() == null || reminderDetail2.getRemindId() == 0) {
                    intent2.putExtra("router", "https://www.petcompanion.example/app/reminder/edit?petId=" + reminderDetail2.getPetId());
                } else {
                    intent2.putExtra("router", "https://www.petcompanion.example/app/reminder?remindId=" + reminderDetail2.getRemindId());
                }
                pendingIntentActivity = PendingIntent.getActivity(context, i5, intent2, 167772160);
                remoteViews.setOnClickPendingIntent(2131362982, pendingIntentActivity);
                remoteViews.setOnClickPendingIntent(2131362983, pendingIntentActivity);
                remoteViews.setOnClickPendingIntent(2131362985, pendingIntentActivity);
                remoteViews.setOnClickPendingIntent(2131362984, pendingIntentActivity);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 2:
                // A raw List: only the first element is read, as a String, and an empty list
                // passes null to bindPetPhoto instead.
                List list = (List) obj;
                int cardSize = VIPWidgetProvider.cardSize;
                if (list.isEmpty()) {
                    VIPWidgetProvider.bindPetPhoto(remoteViews, null, appWidgetManager, i, context);
                    break;
                } else {
                    VIPWidgetProvider.bindPetPhoto(remoteViews, (String) list.get(0), appWidgetManager, i, context);
                    break;
                }
            case 3:
                ProfileCard card = (ProfileCard) obj;
                int i6 = VIPWidgetProvider.cardSize;
                // Hides 2131362389, which the no-vip and no-login branches show, and shows the
                // content view before the card is bound.
                remoteViews.setViewVisibility(2131362389, 8);
                remoteViews.setViewVisibility(2131362378, 0);
                VIPWidgetProvider.bindBusinessCard(remoteViews, card, appWidgetManager, i, context);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            default:
                Throwable th = (Throwable) obj;
                int i8 = VIPWidgetProvider.cardSize;
                String message = th.getMessage() == null ? "" : th.getMessage();
                // A null message is treated as empty, since switching on a null String throws
                // NullPointerException. Unmatched messages still push the current views.
                switch (message) {
                    // No card keeps the content view visible but binds a null card into it.
                    case "no card":
                        remoteViews.setViewVisibility(2131362389, View.GONE);
                        remoteViews.setViewVisibility(2131362378, View.VISIBLE);
                        VIPWidgetProvider.bindBusinessCard(remoteViews, null, appWidgetManager, i, context);
                        break;
                    // "no vip" and "no login" produce the same state: 2131362389 shows, the
                    // content hides, a tap opens the subscribe route with fixed request code 30,
                    // and the same analytics event is logged on each call.
                    case "no vip":
                        remoteViews.setViewVisibility(2131362389, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362378, View.GONE);
                        Intent intent3 = new Intent();
                        intent3.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                        intent3.putExtra("router", "https://www.petcompanion.example/app/premium/subscribe");
                        remoteViews.setOnClickPendingIntent(2131362389, PendingIntent.getActivity(context, 30, intent3, 67108864));
                        Analytics.logEvent("event_premium_screen_widget");
                        break;
                    case "no login":
                        remoteViews.setViewVisibility(2131362389, View.VISIBLE);
                        remoteViews.setViewVisibility(2131362378, View.GONE);
                        Intent intent32 = new Intent();
                        intent32.setClassName(context.getPackageName(), "com.garlador.client.ui.SplashActivity");
                        intent32.putExtra("router", "https://www.petcompanion.example/app/premium/subscribe");
                        remoteViews.setOnClickPendingIntent(2131362389, PendingIntent.getActivity(context, 30, intent32, 67108864));
                        Analytics.logEvent("event_premium_screen_widget");
                        break;
                }
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
        }
    }
}
