/*
 * Click handler for the home adopt-today entry: logs an analytics event, then opens one of two web
 * pages with the presenter's pet serialised to JSON.
 */
package app.ui.binding;

import android.view.View;

import app.paging.ui.ClickableItem;
import app.home2.PetAgeItem;
import app.util3.Analytics;
import app.util3.WebNavigator;
import app.dateformat.GsonHelper;
import com.garlador.client.db.entity.PetDetail;

public final class AdoptTodayClickListener implements View.OnClickListener {
    public PetAgeItem presenter;

    @Override
    public void onClick(View view) {
        ClickableItem item = presenter;
        // Throws NullPointerException here if presenter is unset, before any event is logged.
        item.getClass();
        Analytics.logEvent("event_home_today_adopt");

        // Without any known date the user is asked to set one first
        if ( ((PetDetail) item.item).getAdoptionDate() == null && ((PetDetail) item.item).getBirthday() == null) {
            // Both branches send the same Gson JSON of the pet under the "params" key; only the
            // page differs.
            PetDetail pet = (PetDetail) item.item;
            WebNavigator.openWithParams( "https://www.petportal.example/app/pet/edit/date?t=2", "params", GsonHelper.gson.toJson( pet ), view );
        } else {
            PetDetail pet = (PetDetail) item.item;
            WebNavigator.openWithParams( "https://www.petportal.example/app/main/stay_with_me", "params", GsonHelper.gson.toJson( pet ), view );
        }

    }
}
