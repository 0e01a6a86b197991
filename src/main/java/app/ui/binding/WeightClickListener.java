/*
 * Handles a tap on a pet's weight entry. With no pet id it does nothing. Otherwise it logs an
 * analytics event, then opens the weight editor when no weight is recorded, or a records web page
 * carrying the pet id when one is.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.testing.SetWeightActivity;

import app.home2.PetDetailItem;
import app.util3.Analytics;
import app.util3.WebNavigator;

public final class WeightClickListener implements View.OnClickListener {

    public PetDetailItem weightModel;

    @Override
    public void onClick(View view) {
        PetDetailItem bound = weightModel;
        // Returning before the log call means taps without a pet id leave no analytics event.
        if (((PetDetail) bound.item).getPetId() == null) {
            return;
        }
        Analytics.logEvent("event_home_today_weight");
        if (((PetDetail) bound.item).getWeight() == null) {
            SetWeightActivity.openEditWeight(view, ((PetDetail) bound.item).getPetId());
        } else {
            // The id is known to be non-null here because of the check at the top.
            long petId = ((PetDetail) bound.item).getPetId();
            WebNavigator.openUrl(view, "https://www.petcare.example/app/testing/bcs/records?petId=" + petId);
        }
    }
}
