/*
 * Decides which pets a walk starts with once the pet list requested by WalkViewModel.onWalkToggle
 * arrives, and passes them to startWalk. One pet starts at once and an empty list shows a dialog.
 * With several pets, a pet id given to the view model narrows the list to that pet, quick mode
 * starts with all of them, and otherwise the view model's alertSignal is pulsed so the screen can
 * react.
 */
package app.gartavio;

import app.ui.CheckedChangeCallback;
import app.util3.DialogBuilder;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.garlador.client.db.entity.PetEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Callback for the loaded pets when a walk is started.
 */
public final class PetSelectionCallback implements Pa.b_2 {

    public final WalkViewModel viewModel;
    public final View view;
    public final double lng;
    public final double lat;

    public PetSelectionCallback(WalkViewModel viewModel, View view, double lng, double lat) {
        this.viewModel = viewModel;
        this.view = view;
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public final void accept(Object p1) {
        List<PetEntity> param = (List<PetEntity>) p1;
        final WalkViewModel vm = this.viewModel;
        
        // 有且仅有一只宠物此步为自动步骤
        if (param.size() == 1) {
            vm.startWalk(view, param, lng, lat);
            return;
        }

        if (param.isEmpty()) {
            DialogBuilder.show(view.getContext(), "", view.getContext().getString(2132018262), new CheckedChangeCallback(view, 21));
            return;
        }

        // neither quick mode nor a given pet: signal the screen
        if (!vm.quick && vm.petId == null) {
            // Setting TRUE and then FALSE gives observers a one-time signal while leaving the
            // stored value false, so an observer attached later is not alerted again.
            MutableLiveData alert = vm.alertSignal;
            alert.setValue(Boolean.TRUE);
            alert.setValue(Boolean.FALSE);
            return;
        }

        if (vm.petId != null) {
            Long selectPetId = Long.valueOf(vm.petId);
            PetEntity selectedPet = null;
            for (PetEntity p : param) {
                if (p.getPetId().equals(selectPetId)) {
                    selectedPet = p;
                    break;
                }
            }
            
            // If no loaded pet has that id, the full list is kept and every loaded pet walks.
            if (selectedPet != null) {
                param = new ArrayList<>(1);
                param.add(selectedPet);
            }
        }

        vm.startWalk(view, param, lng, lat);
    }
}
