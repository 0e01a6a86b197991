/*
 * Builds the state for the pet card settings screen from saved state: key "s" gives source and key
 * "p" gives a JSON PetCardDeviceDetail. The card entity inside is reused with missing or zero
 * counts raised to 1. If it is absent, a new entity is created with all three counts set to 1.
 * mode starts at 1, is switched by WasteBagSwitchListener and is announced as property 197.
 */
package app.device;

import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PetCardEntity;

public class PetCardBindViewModel extends ObservableViewModel {
    public final String source;
    public int mode = 1;
    public PetCardDeviceDetail detail;
    public PetCardEntity cardEntity;

    public PetCardBindViewModel(SavedStateHandle savedState) {

        source = savedState.get("s");

        String info = savedState.get("p");

        // Without "p", detail and cardEntity both stay null.
        if (info != null) {
            detail = (PetCardDeviceDetail) GsonHelper.fromJson(info, PetCardDeviceDetail.class);

            cardEntity = detail.getDetail();
            if (cardEntity != null) {
                // A null or zero bag count, daily usage or reminder interval is replaced by 1.
                if (cardEntity.getWasteBags() == null || cardEntity.getWasteBags() == 0) {
                    cardEntity.setWasteBags(1);
                }
                if (cardEntity.getDailyUsage() == null || cardEntity.getDailyUsage() == 0) {
                    cardEntity.setDailyUsage(1);
                }
                if (cardEntity.getWarnRecur() == null || cardEntity.getWarnRecur() == 0) {
                    cardEntity.setWarnRecur(1);
                }
            } else {
                cardEntity = new PetCardEntity();
                cardEntity.setWasteBags(1);
                cardEntity.setDailyUsage(1);
                cardEntity.setWarnRecur(1);
            }
        }
    }

    public final void setMode(int mode) {
        // Setting the same mode again raises nothing, so the overlapping calls from the two switch
        // listeners produce no duplicate notifications.
        if (this.mode != mode) {
            this.mode = mode;
            notifyChange(197);
        }
    }
}
