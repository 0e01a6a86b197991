/*
 * Applies an asynchronous result to a SetWeightViewModel, and the mode given at construction picks
 * how. Mode 0 takes a loaded pet record: it copies the pet's weight, formatted by UnitConverter,
 * and its nickname into the view model, announces each change to data binding and sets loaded to
 * true. Any other mode handles a finished save: it posts event 2 with the pet id, stores both
 * weights in AppCache under the keys the view model reads at start-up, and sets saved to true.
 */
package app.bcs;

import com.garlador.client.BR;
import com.garlador.client.db.entity.PetDetail;
import com.garlador.client.db.entity.PetEntity;

import com.garlador.client.data.AppCache;
import app.dateformat.UnitConverter;
import events.EventBus;

public final class PetWeightConsumer implements Pa.b_2 {

    public final int mode;
    public final SetWeightViewModel viewModel;

    public PetWeightConsumer(SetWeightViewModel setWeightViewModel, int mode) {
        this.mode = mode;
        this.viewModel = setWeightViewModel;
    }

    @Override
    public final void accept(Object object) {
        SetWeightViewModel c = this.viewModel;
        switch (mode) {
            case 0:
                PetEntity petEntity = (PetDetail) object;
                float f = SetWeightViewModel.weightDifference;
                if (petEntity != null) {
                    // The weight text is replaced only when the pet has a weight, so otherwise the
                    // difference text set by the constructor stays; the name is copied either way.
                    if (petEntity.getWeight() != null) {
                        c.weightText = UnitConverter.formatWeight(petEntity.getWeight());
                        c.notifyChange(BR.weightText);
                    }
                    c.petName = petEntity.getNickName();
                    c.notifyChange(BR.petName);
                    c.loaded.setValue(Boolean.TRUE);
                }
                return;
            default:
                Boolean bool = (Boolean) object;
                float f2 = SetWeightViewModel.weightDifference;
                EventBus.getInstance().post(2, c.petId);
                AppCache.getInstance().putObject(c.combineWeight, "weight_combine");
                AppCache.getInstance().putObject(c.myWeight, "weight_my");
                c.saved.setValue(Boolean.TRUE);
                return;
        }
    }
}
