/*
 * Routes a click on the add-pet control. If the bound BreedViewModel has items,
 * AppConfig.retryCount is 0 and the current user has a null or zero VIP level, it shows an
 * ActionPopup at the top-start of the clicked view, logs a premium event and returns. In every
 * other case, including no current user, it opens AddPetActivity.
 */
package app.ui.binding;

import android.view.Gravity;
import android.view.View;

import app.activity.HostActivity;
import app.breed.BreedViewModel;
import app.dispatch.ActionPopup;
import app.paging.ui.AppConfig;
import app.session.SessionManager;
import app.util3.Analytics;

import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.ui.pet.AddPetActivity;

import java.util.ArrayList;

public final class AddPetClickListener implements android.view.View.OnClickListener{
    public BreedViewModel value;
    @Override
    public void onClick(android.view.View arg0) {
        BreedViewModel viewmodel = value;
        ArrayList items = viewmodel.items;

        if (items != null && !items.isEmpty() && AppConfig.retryCount == 0) {
            UserEntity user = SessionManager.getCurrentUser();
            // users without a VIP level are offered the premium popup instead
            if (user != null && (user.getVipLevel() == null || user.getVipLevel().intValue() == 0) && !viewmodel.items.isEmpty()) {
                // The clicked view's context is cast to HostActivity, so this branch needs the
                // button to sit inside that activity.
                new ActionPopup((HostActivity) arg0.getContext()).showAtLocation(
                        arg0,
                        Gravity.TOP | Gravity.START,
                        0,
                        0
                );
                Analytics.logEvent("event_premium_add_pet");
                return;
            }
        }
        AddPetActivity.open(arg0);
    }
}
