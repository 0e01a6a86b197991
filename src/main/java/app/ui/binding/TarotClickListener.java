/*
 * Opens a tarot web page for the fragment's selected pet. It stores 1 under a guide key in
 * AppCache, clears the fragment's isGuideTarot flag and notifies property 324 so bound views
 * update. It then passes the pet, serialized to JSON by Gson, as the page parameter and logs an
 * analytics event.
 */
package app.ui.binding;

import android.view.View;

import app.dateformat.GsonHelper;
import app.home2.PetHomeFragment;
import app.util3.Analytics;
import app.util3.WebNavigator;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetDetail;

public final class TarotClickListener implements android.view.View.OnClickListener{
    public PetHomeFragment target;
    @Override
    public void onClick(View arg0){
        PetHomeFragment target = this.target;
        // With no selected pet, nothing is stored, opened or logged.
        if (target.selectedPet == null) {
            return;
        }
        AppCache.getInstance().putInt(1, "guide_tarot_new");
        target.isGuideTarot = false;
        target.notifyPropertyChanged(324);
        PetDetail selectedPet = target.selectedPet;
        WebNavigator.openWebPage("https://www.petapp.example/app/tarot", "params", GsonHelper.gson.toJson(selectedPet), arg0);
        Analytics.logEvent("event_home_tarot");
    }
}
