package app.device;

import app.dateformat.GsonHelper;
import app.paging.ui.ObservableViewModel;

import androidx.lifecycle.SavedStateHandle;

import com.garlador.client.db.entity.PetCardDeviceDetail;
import com.garlador.client.db.entity.PetCardEntity;

public class PetCardBindViewModel extends ObservableViewModel {
    public final String source;
    /**
     * Starts in mode 1, not 0.
     */
    public int mode = 1;
    public PetCardDeviceDetail detail;
    public PetCardEntity cardEntity;

    public PetCardBindViewModel(SavedStateHandle savedState) {

        // "s" is the source and "p" is the JSON detail. Without "p", detail and cardEntity stay
        // null.
        source = savedState.get("s");

        String info = savedState.get("p");

        if (info != null) {
            detail = (PetCardDeviceDetail) GsonHelper.fromJson(info, PetCardDeviceDetail.class);

            cardEntity = detail.getDetail();
            if (cardEntity != null) {
                // A null or zero pet id, card id or card style is replaced by 1.
                if (cardEntity.getPetIds() == null || cardEntity.getPetIds() == 0) {
                    cardEntity.setPetIds(1);
                }
                if (cardEntity.getCardId() == 0) {
                    cardEntity.setCardId(1);
                }
                if (cardEntity.getCardStyle() == 0) {
                    cardEntity.setCardStyle(1);
                }
            } else {
                // With no entity in the detail, a new one is created with all three values set to
                // 1.
                cardEntity = new PetCardEntity();
                cardEntity.setPetIds(1);
                cardEntity.setCardId(1);
                cardEntity.setCardStyle(1);
            }
        }
    }

    public final void setMode(int mode) {
        // 197 is raised only on a real change, so repeated calls from the switch listeners do not
        // notify again.
        if (this.mode != mode) {
            this.mode = mode;
            notifyChange(197);
        }
    }
}
