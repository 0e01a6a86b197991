/*
 * Click handler that opens the pet edit page for the banner's item, cast to PetDetail, then logs
 * an analytics event; navigation starts before the event is logged.
 */
package app.ui.binding;

import android.view.View;

import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.ui.pet.PetInfoV2Activity;

import app.home2.BannerItem;
import app.util3.Analytics;

public final class PetQrClickListener implements View.OnClickListener {

    public BannerItem petHolder;

    @Override
    public void onClick(View v) {
        PetInfoV2Activity.openEditPage(v, (PetDetail) petHolder.item);
        Analytics.logEvent("event_home_pet_qr");
    }
}
