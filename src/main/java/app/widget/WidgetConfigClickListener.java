/*
 * Handles the confirm tap on the pet widget configure screen. It saves the chosen pet for this
 * user and widget in AppCache, asks every pet widget provider to refresh, and closes the screen
 * with a success result that carries the widget id.
 */
package app.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.screenwidget.PetWidgetConfigureActivity;
import com.garlador.client.screenwidget.PetWidgetProvider;
import com.garlador.client.screenwidget.PetWidgetProvider2;
import com.garlador.client.screenwidget.PetWidgetProvider3;

import java.util.ArrayList;

import app.pets.PetSelectionFragment;

public final class WidgetConfigClickListener implements View.OnClickListener {

    public final PetWidgetConfigureActivity activity;

    public WidgetConfigClickListener(PetWidgetConfigureActivity petWidgetConfigureActivity) {
        this.activity = petWidgetConfigureActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PetWidgetConfigureActivity activity = this.activity;
        // Assumes a logged-in user object is cached under "onlineuser"; its member id and the
        // widget id form the key, e.g. member 42 and widget 7 give "widget_pet_id42:7".
        String userId = String.valueOf(((UserEntity) AppCache.getInstance().getObject("onlineuser", UserEntity.class)).getMemberId());
        String key = "widget_pet_id" + userId + ":" + activity.appWidgetId;
        // The cast throws ClassCastException if the activity's view model is a
        // PetSelectionFragment of any other class.
        PetSelectionFragment viewModel = (PetListViewModel) activity.viewModel;
        // Remember the chosen pet for this user and widget
        AppCache.getInstance().putObject(((PetEntity) ((ArrayList) viewModel.getSelectedPets()).get(0)).getPetId(), key);
        // Sends APPWIDGET_UPDATE to each of the three pet widget providers with all their current
        // widget ids, so every placed pet widget redraws, not only the one being configured.
        Intent intent = new Intent(activity, PetWidgetProvider.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent.putExtra("appWidgetIds", AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, PetWidgetProvider.class)));
        activity.sendBroadcast(intent);
        Intent intent2 = new Intent(activity, PetWidgetProvider2.class);
        intent2.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent2.putExtra("appWidgetIds", AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, PetWidgetProvider2.class)));
        activity.sendBroadcast(intent2);
        Intent intent3 = new Intent(activity, PetWidgetProvider3.class);
        intent3.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        intent3.putExtra("appWidgetIds", AppWidgetManager.getInstance(activity).getAppWidgetIds(new ComponentName(activity, PetWidgetProvider3.class)));
        activity.sendBroadcast(intent3);
        // Result -1 is Activity.RESULT_OK; together with the appWidgetId extra it confirms the
        // configuration, which the widget framework requires before it keeps a widget that has a
        // configure activity.
        Intent resultIntent = new Intent();
        resultIntent.putExtra("appWidgetId", activity.appWidgetId);
        activity.setResult(-1, resultIntent);
        activity.finish();
    }
}
