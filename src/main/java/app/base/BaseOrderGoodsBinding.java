package app.base;

import com.garlador.client.data.ExtendedDevice;
import com.garlador.client.ui.testing.BCSStep2Fragment;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.attrs2.ValueListener;
import app.bcs.BcsStepViewModel;
import app.bcs.SetWeightGoalViewModel;
import app.device.tag.TagDetailViewModel2;
import app.home2.PetBirthdayItem;

/**
 * Small merged callbacks of the pet screens, picked by kind: as a result consumer, 3 = a tag's
 * device was fetched, 5 = the weight goal was saved, 9 = the pet of a birthday card was loaded,
 * 11 = the walk ranking request failed; as a slider listener, 4 = the BCS weight slider moved.
 */
public final class BaseOrderGoodsBinding implements Pa.b_2, ValueListener {
    public final Object owner;
    public final int kind;

    public BaseOrderGoodsBinding(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3: {
                TagDetailViewModel2 viewModel = (TagDetailViewModel2) owner;
                viewModel.setDeviceData((ExtendedDevice) value);
                viewModel.notifyDetailChanged();
                return;
            }
            case 5:
                ((SetWeightGoalViewModel) owner).saved.setValue(Boolean.TRUE);
                return;
            case 9: {
                PetBirthdayItem item = (PetBirthdayItem) owner;
                item.item = value;
                item.computeCountdown();
                item.notifyChange(0);
                return;
            }
            case 11:
                // The ranking request failed: a later location fix may ask again.
                ((WalkMainActivity) owner).locationPending = false;
                return;
            default:
                throw new IllegalStateException("kind " + kind + " is not a consumer");
        }
    }

    @Override
    public void onValueChanged(float value) {
        if (kind != 4) {
            throw new IllegalStateException("kind " + kind + " is not a value listener");
        }
        BCSStep2Fragment fragment = (BCSStep2Fragment) owner;
        BcsStepViewModel viewModel = (BcsStepViewModel) fragment.viewModel;
        String text = fragment.numberFormat.format(value);
        if (!text.equals(viewModel.formattedValue)) {
            viewModel.formattedValue = text;
            viewModel.notifyChange(372);
        }
    }
}
