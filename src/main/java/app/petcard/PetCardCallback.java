/*
 * Feeds results into PetCardViewModel, with the mode fixed at construction deciding what the input
 * is. Mode 0 takes the loaded pet list and refreshes the count and adapter rows. Any other mode
 * takes a WalkStatsResponse and notifies bound views only when it changed.
 */
package app.petcard;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;
import java.util.List;

import walk.WalkStatsResponse;

public final class PetCardCallback implements Pa.b_2 {
    public final int mode;
    public final PetCardViewModel viewModel;

    public PetCardCallback(PetCardViewModel petCardViewModel, int mode) {
        this.mode = mode;
        this.viewModel = petCardViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 0:
                List<PetEntity> list = (List) obj;
                PetCardViewModel petCardViewModel = this.viewModel;
                petCardViewModel.petList = list;
                // The count is published before the adapter rows are replaced, so both come from
                // the same list.
                petCardViewModel.petCount.setValue(Integer.valueOf(list.size()));
                // Each PetEntity is wrapped in a PetItem in list order, so adapter positions match
                // petList.
                ArrayList arrayList = new ArrayList(list.size());
                for (PetEntity petEntity : list) {
                    arrayList.add(new PetItem(petEntity));
                }
                petCardViewModel.getAdapter().setItems(arrayList);
                return;
            default:
                WalkStatsResponse walkStatsResponse = (WalkStatsResponse) obj;
                PetCardViewModel petCardViewModel2 = this.viewModel;
                // The equals check skips repeated identical responses. Only a changed response is
                // stored and triggers the nine property notifications.
                if (!walkStatsResponse.equals(petCardViewModel2.deviceState)) {
                    petCardViewModel2.deviceState = walkStatsResponse;
                    petCardViewModel2.notifyChange(267);
                    petCardViewModel2.notifyChange(268);
                    petCardViewModel2.notifyChange(269);
                    petCardViewModel2.notifyChange(102);
                    petCardViewModel2.notifyChange(103);
                    petCardViewModel2.notifyChange(104);
                    petCardViewModel2.notifyChange(42);
                    petCardViewModel2.notifyChange(43);
                    petCardViewModel2.notifyChange(44);
                    return;
                }
                return;
        }
    }
}
