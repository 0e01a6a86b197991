/*
 * Callback run with each CombinedLoadStates of a PetHomeFragment list, acting only once the source
 * refresh has finished. For the pet list it syncs the tab and selected pet, refreshes the summary
 * when its last pet changes and flags loading done; for the other kind it tracks a value from
 * scrollHelper and signals when it changes.
 */
package app.home2;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import com.garlador.client.db.entity.PetDetail;

import app.feed.ItemAdapter;

import yb.l;

/**
 * Reacts to load-state changes of the pet list (kind 0) or of the second list.
 */
public final class PetListObserver implements l {
    public final int kind;
    public final PetHomeFragment owner;

    public PetListObserver(PetHomeFragment petHomeFragment, int kind) {
        this.kind = kind;
        this.owner = petHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        PetHomeFragment petHomeFragment = this.owner;
        CombinedLoadStates loadStates = (CombinedLoadStates) obj;
        switch (this.kind) {
            case 0:
                // Acts only once the source refresh state is LoadState.NotLoading; other states are ignored.
                if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    int count = petHomeFragment.petSummaryController.c();
                    petHomeFragment.setSelectedTab(count);
                    // With no earlier selection the first entry is chosen, or null when count is
                    // 0; an existing selection is passed to setSelectedPet again on every finished
                    // refresh.
                    PetDetail selectedPet = petHomeFragment.selectedPet;
                    if (selectedPet == null) {
                        petHomeFragment.setSelectedPet(count > 0 ? (PetDetail) petHomeFragment.petSummaryController.C(0) : null);
                    } else {
                        petHomeFragment.setSelectedPet(selectedPet);
                    }
                    if (count > 0) {
                        ItemAdapter petSummaryController = (ItemAdapter) petHomeFragment.getPetSummaryController();
                        Long petId = ((PetDetail) petSummaryController.C(count - 1)).getPetId();
                        Long lastPetId = petHomeFragment.lastPetId;
                        // A null lastPetId, as on the first load, only records the id. Example: a
                        // stored id of 7 and a new last id of 9 calls notifyChanged, then stores
                        // 9.
                        if (lastPetId != null && !lastPetId.equals(petId)) {
                            petHomeFragment.getPetSummaryController().notifyChanged();
                        }
                        petHomeFragment.lastPetId = petId;
                    }
                    petHomeFragment.loadingState.setValue(Boolean.TRUE);
                }
                return null;
            default:
                if (loadStates.getSource().getRefresh() instanceof LoadState.NotLoading) {
                    int count = petHomeFragment.scrollHelper.c();
                    // notifyChange fires only when the value differs from retryCount, so repeated
                    // refreshes with the same value stay silent.
                    if (count != petHomeFragment.retryCount) {
                        petHomeFragment.retryCount = count;
                        petHomeFragment.notifyChange(97);
                    }
                }
                return null;
        }
    }
}
