/*
 * Pushes the outcome of a widget image load into a RemoteViews; the type fixed at construction
 * decides whether accept gets a Bitmap or a Throwable, and which views it touches. Types 0, 2 and
 * 4 take a Bitmap: they hide view 2131362311, set the bitmap into 2131362309, apply
 * RemoteViewCompat dynamic colors on API 31 and later, and push. Types 1, 3 and 5 take a
 * Throwable, ignore its contents, show 2131362311 and push. Type 6 sets a Bitmap into 2131362309,
 * and any other type sets one into 2131362321, with no visibility or color change.
 * PetWidgetUpdater uses types 0 and 1 for a pet avatar.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.garlador.client.screenwidget.PetWidgetProvider;
import com.garlador.client.screenwidget.PetWidgetProvider2;
import com.garlador.client.screenwidget.PetWidgetProvider3;
import com.garlador.client.screenwidget.VIPWidgetProvider;

import compat.RemoteViewCompat;

public final class WidgetBitmapUpdater implements Pa.b_2 {

    // Selects the widget and whether a loaded bitmap or a load error is handled
    public final int type;
    public final RemoteViews views;
    public final int appWidgetId;
    public final AppWidgetManager appWidgetManager;

    /**
     * Stores the four fields; the constructor at the end of the class does the same with an extra
     * provider argument that it does not keep.
     */
    public WidgetBitmapUpdater(RemoteViews remoteViews, AppWidgetManager appWidgetManager, int i, int i2) {
        this.type = i2;
        this.views = remoteViews;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.appWidgetId;
        AppWidgetManager appWidgetManager = this.appWidgetManager;
        RemoteViews remoteViews = this.views;
        switch (this.type) {
            case 0:
                Bitmap bitmap = (Bitmap) obj;
                int i2 = PetWidgetProvider.DEFAULT_VALUE;
                remoteViews.setViewVisibility(2131362311, View.GONE);
                remoteViews.setImageViewBitmap(2131362309, bitmap);
                // Dynamic colors are applied only on API 31 or later, after the bitmap is set and
                // before the push.
                if (Build.VERSION.SDK_INT >= 31) {
                    RemoteViewCompat.applyDynamicColors(remoteViews);
                }
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 1:
                Throwable th = (Throwable) obj;
                int i3 = PetWidgetProvider.DEFAULT_VALUE;
                // The error path leaves the image view as it is and only shows 2131362311, the
                // view the success path hides.
                remoteViews.setViewVisibility(2131362311, View.VISIBLE);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 2:
                Bitmap bitmap2 = (Bitmap) obj;
                int i4 = PetWidgetProvider2.DEFAULT_VALUE;
                remoteViews.setViewVisibility(2131362311, View.GONE);
                remoteViews.setImageViewBitmap(2131362309, bitmap2);
                if (Build.VERSION.SDK_INT >= 31) {
                    RemoteViewCompat.applyDynamicColors(remoteViews);
                }
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 3:
                Throwable th2 = (Throwable) obj;
                int i5 = PetWidgetProvider2.DEFAULT_VALUE;
                remoteViews.setViewVisibility(2131362311, View.VISIBLE);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 4:
                Bitmap bitmap3 = (Bitmap) obj;
                int i6 = PetWidgetProvider3.DEFAULT_VALUE;
                remoteViews.setViewVisibility(2131362311, View.GONE);
                remoteViews.setImageViewBitmap(2131362309, bitmap3);
                if (Build.VERSION.SDK_INT >= 31) {
                    RemoteViewCompat.applyDynamicColors(remoteViews);
                }
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            case 5:
                Throwable th3 = (Throwable) obj;
                int i7 = PetWidgetProvider3.DEFAULT_VALUE;
                remoteViews.setViewVisibility(2131362311, View.VISIBLE);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            // Type 6 and the default branch skip the visibility and color steps, so they never
            // hide 2131362311.
            case 6:
                Bitmap bitmap4 = (Bitmap) obj;
                int cardSize = VIPWidgetProvider.cardSize;
                remoteViews.setImageViewBitmap(2131362309, bitmap4);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
            default:
                Bitmap bitmap5 = (Bitmap) obj;
                int cardSize2 = VIPWidgetProvider.cardSize;
                remoteViews.setImageViewBitmap(2131362321, bitmap5);
                appWidgetManager.updateAppWidget(i, remoteViews);
                break;
        }
    }

    public WidgetBitmapUpdater(AppWidgetProvider appWidgetProvider, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int i, int i2) {
        this.type = i2;
        this.views = remoteViews;
        this.appWidgetManager = appWidgetManager;
        this.appWidgetId = i;
    }
}
