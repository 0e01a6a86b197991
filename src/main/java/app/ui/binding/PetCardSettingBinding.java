/*
 * Binds a PetCardBindViewModel to a pet card settings screen: device text and icon, a save button
 * whose label and click handler depend on the view model, two switches and two quantity controls
 * driven by a mode value, and quantity values read from the card entity. l turns change ids on
 * slot 0 into dirty bits, s swaps the view model in, and b clears the bits and refreshes only the
 * views whose masks overlap them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.action.ActionListener;
import app.callbacks.CallbackAdapter;
import app.device.PetCardBindViewModel;
import app.paging.ui.AppConfig;
import app.ui3.ActionHandler;
import app.util3.CheckableBindingAdapter;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.garlador.client.R;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardEntity;
import com.shine.client.libbusinesscore.widget.QuantityControl;

public final class PetCardSettingBinding extends QuantitySettingsBinding
{
    public static final SparseIntArray viewIdIndexes;

    static
    {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.toolbar, 11);
        viewIdIndexes.put(R.id.label_one, 12);
        viewIdIndexes.put(R.id.switch_two, 13);
        viewIdIndexes.put(R.id.label_two, 14);
        viewIdIndexes.put(R.id.label_three, 15);
    }

    /**
     * Created on the first detail pass and re-pointed at each view model; a null view model leaves
     * the save button with no listener.
     */
    public PetCardSubmitListener quantityHandler;

    /**
     * Neither value-change handler is assigned in this class; each is read only on the full-rebind
     * pass and captured by the ActionHandler built then, so a later assignment reaches its control
     * only after another full rebind.
     */
    public CallbackAdapter valueChangeHandler;

    public ActionListener secondValueChangeHandler;

    // Dirty bits: 0x1 view model, 0x2 mode, 0x4 first quantity, 0x8 second quantity, 0x10 full rebind.
    public long dirtyFlags;

    public PetCardSettingBinding(app.databinding.DataBindingComponent bindingComponent, View root, MaterialButton save, AppCompatImageView avatar, ConstraintLayout box, QuantityControl quantityOne, QuantityControl quantityTwo, SwitchMaterial switchOne, SwitchMaterial switchTwo, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour)
    {
        super(bindingComponent, root, save, avatar, box, quantityOne, quantityTwo, switchOne, switchTwo, labelOne, labelTwo, labelThree, labelFour);
    }

    @Override
    public final void b()
    {
        // Snapshot and clear under the lock shared with l and s, so bits set during the pass wait
        // for the next one.
        long dirty;
        synchronized (this)
        {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PetCardBindViewModel viewModel = this.viewModel;
        String deviceText = null;
        String imageUrl = null;
        String buttonText = null;
        PetCardSubmitListener submitListener = null;
        boolean modeOne = false;
        boolean modeTwo = false;
        int firstValue = 0;
        int secondValue = 0;
        if((dirty & 0x1fL) != 0L)
        {
            // Mask 0x13: view model, mode or full rebind. Example: mode 2 makes modeTwo true and
            // modeOne false, so switchTwo is checked and labelThree enabled while both quantity
            // controls, switchOne, labelOne and labelFour are off; any mode other than 1 or 2,
            // including 0 for a null view model, turns everything off.
            if((dirty & 0x13L) != 0L)
            {
                int mode = viewModel == null ? 0 : viewModel.mode;
                modeTwo = mode == 2;
                modeOne = mode == 1;
            }

            long detailDirty = dirty & 0x11L;
            if(detailDirty != 0L)
            {
                boolean hasSource = false;
                if(viewModel != null)
                {
                    DeviceEntity detail = viewModel.detail;
                    // No detail gives an empty string; a non-empty nickname gives nickname,
                    // newline, device name (nickname "Rex" and device name "Feeder" give
                    // "Rex\nFeeder"); otherwise only the device name.
                    String text = detail == null ? "" : detail.getNickname() != null && !detail.getNickname().isEmpty() ? detail.getNickname() + "\n" + detail.getDeviceName() : detail.getDeviceName();
                    DeviceEntity avatarDetail = viewModel.detail;
                    if(avatarDetail != null && avatarDetail.getDeviceIcon() != null)
                    {
                        // The icon path is appended to AppConfig.baseUrl with the suffix "_w320";
                        // with no detail or icon, imageUrl stays null.
                        imageUrl = AppConfig.baseUrl + avatarDetail.getDeviceIcon() + "_w320";
                    }

                    submitListener = this.quantityHandler;
                    if(submitListener == null)
                    {
                        submitListener = new PetCardSubmitListener();
                        this.quantityHandler = submitListener;
                    }

                    submitListener.owner = viewModel;
                    hasSource = viewModel.source != null;
                    deviceText = text;
                }

                if(detailDirty != 0L)
                {
                    dirty |= hasSource ? 64L : 32L;
                }

                // hasSource picks between two string resources; a null view model counts as no
                // source, and the label is still set.
                buttonText = this.saveButton.getResources().getString(hasSource ? 2132017268 : 2132017333);
            }

            PetCardEntity card;
            // Waste bag count for the first control, 0 when the view model, card or value is
            // missing; mask 0x15 adds the first-quantity bit.
            if((dirty & 0x15L) != 0L && viewModel != null && (card = viewModel.cardEntity) != null && card.getWasteBags() != null)
            {
                firstValue = card.getWasteBags();
            }

            if((dirty & 0x19L) != 0L && viewModel != null)
            {
                PetCardEntity secondCard = viewModel.cardEntity;
                // Daily usage for the second control, 0 in the same missing cases; mask 0x19 adds
                // the second-quantity bit.
                secondValue = secondCard != null && secondCard.getDailyUsage() != null ? secondCard.getDailyUsage().intValue() : 0;
            }
        }

        if((dirty & 0x11L) != 0L)
        {
            TextBindingAdapters.setText(this.saveButton, buttonText);
            this.saveButton.setOnClickListener(submitListener);
            ViewBindings.loadTransformedImage(this.avatarView, imageUrl, null, null, null, false, false);
            TextBindingAdapters.setText(this.labelTwo, deviceText);
        }

        if((dirty & 0x13L) != 0L)
        {
            this.quantityOne.setEnable(modeOne);
            this.quantityTwo.setEnable(modeOne);
            CheckableBindingAdapter.setChecked(this.switchOne, modeOne);
            CheckableBindingAdapter.setChecked(this.switchTwo, modeTwo);
            this.labelOne.setEnabled(modeOne);
            this.labelThree.setEnabled(modeTwo);
            this.labelFour.setEnabled(modeOne);
        }

        if((dirty & 0x15L) != 0L)
        {
            int defaultValue = QuantityControl.DEFAULT_VALUE;
            this.quantityOne.setValue(firstValue);
        }

        if((dirty & 0x10L) != 0L)
        {
            int defaultValue = QuantityControl.DEFAULT_VALUE;
            this.quantityOne.setOnValueChangedListener(new ActionHandler(this.valueChangeHandler, 23));
            this.quantityTwo.setOnValueChangedListener(new ActionHandler(this.secondValueChangeHandler, 23));
        }

        if((dirty & 0x19L) != 0L)
        {
            int defaultValue = QuantityControl.DEFAULT_VALUE;
            this.quantityTwo.setValue(secondValue);
        }
    }



    @Override
    public final boolean h()
    {
        synchronized (this)
        {
            if(this.dirtyFlags == 0)
            {
                return false;
            }

            else
            {
                return true;
            }
        }
    }

    /**
     * 0x10 alone lies in every mask of b, so the next pass refreshes all views and wraps the
     * value-change handlers.
     */
    @Override
    public final void i()
    {
        synchronized (this)
        {
            this.dirtyFlags = ((long) 16);
        }

        this.n();
    }

    /**
     * Only slot 0 counts: id 0 sets 0x1, 197 the mode bit 0x2, 371 the first-quantity bit 0x4 and
     * 90 the second-quantity bit 0x8; other ids return false.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object)
    {
        PetCardBindViewModel viewModel;
        switch(localFieldId)
        {
            case 0:
                viewModel = ((PetCardBindViewModel) object);
                switch(fieldId)
                {
                    case 0:
                        synchronized (this)
                        {
                            this.dirtyFlags = this.dirtyFlags | 1;
                            return true;
                        }

                    case 197:
                        synchronized (this)
                        {
                            this.dirtyFlags = this.dirtyFlags | 2;
                            return true;
                        }

                    case 371:
                        synchronized (this)
                        {
                            this.dirtyFlags = this.dirtyFlags | 4;
                            return true;
                        }

                    case 90:
                        synchronized (this)
                        {
                            this.dirtyFlags = this.dirtyFlags | 8;
                            return true;
                        }

                    default:
                        return false;
                }

            default:
                return false;
        }
    }

    /**
     * Casts any variable to PetCardBindViewModel regardless of variableId, gives it to u under
     * slot 0, stores it and sets bit 0x1, which every mask in b but the full-rebind-only one
     * includes.
     */
    @Override
    public final boolean s(int variableId,  Object variable)
    {
        u(0, ((PetCardBindViewModel) variable));
        this.viewModel = ((PetCardBindViewModel) variable);
        synchronized (this)
        {
            this.dirtyFlags = this.dirtyFlags | 1;
        }

        this.a(0);
        this.n();
        return true;
    }

}
