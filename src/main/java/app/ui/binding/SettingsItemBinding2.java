/*
 * Binds a SetWeightGoalViewModel to a weight settings panel: the unit title, a tip label, the
 * typed weight and a confirm button that is enabled only for a usable number. setVariable, model
 * field changes and invalidateAll set bits in dirtyFlags; executeBindings takes and clears them
 * under the lock and updates only the views whose mask overlaps. The view model itself is stored
 * in ruleViewModel, inherited from RuleViewBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.bcs.SetWeightGoalViewModel;
import app.dateformat.UnitConverter;
import app.databinding.BindingUtil2;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.zjun.widget.RuleView;

import java.text.ParseException;

public final class SettingsItemBinding2 extends RuleViewBinding {

    /**
     * Static table pairing four view ids with slot numbers 5 to 8 for mapBindings; the constructor
     * reads slot 7 as the RuleView.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Created on the first pass that needs it and then reused, with only its handler swapped.
     */
    public SaveClickListener6 clickListener;
    /**
     * Bits: 0x1 view model set or field 0, 0x2 field 372, 0x4 field 114, 0x8 invalidateAll; the -1
     * start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView titleView;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 5);
        viewIdMap.put(R.id.labelLayout, 6);
        viewIdMap.put(R.id.settingsView, 7);
        viewIdMap.put(R.id.bottomLayout, 8);
    }

    public SettingsItemBinding2(View view) {
        // Nine slots are mapped: 0 is the root layout, 1 and 2 the two labels handed to
        // RuleViewBinding, 3 the title, 4 the confirm button and 7 the RuleView.
        this(view, BindingUtil2.mapBindings(view, 9, null, viewIdMap));
    }

    private SettingsItemBinding2(View view, Object[] bindings) {
        super(null, view,
                (MaterialButton) bindings[4],
                (RuleView) bindings[7],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);

        this.confirmButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
                .setTag(null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag(null);
        this.minLabel.setTag(null);
        this.maxLabel.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        SetWeightGoalViewModel viewModel = ruleViewModel;

        long unitFlags = flags & 0x8L;
        String weightInputText = null;
        SaveClickListener6 listener = null;
        // The unit string is looked up only on a full invalidation (0x8), since no field change
        // sets that bit.
        String weightUnit = unitFlags != 0L ? UnitConverter.getWeightUnit() : null;
        boolean confirmEnabled = false;
        String tipText;

        if ((flags & 0xFL) != 0L) {

            // 0x9: the tip text and click listener exist only for a non-null view model; with a
            // null one both are null, so the button loses its listener and the label is cleared.
            if ((flags & 0x9L) != 0L && viewModel != null) {
                tipText = AndroidUtils.getString(R.string.weight_unit_tip);

                listener = clickListener;
                if (listener == null) {
                    listener = new SaveClickListener6();
                    clickListener = listener;
                }
                listener.handler = viewModel;
            } else {
                listener = null;
                tipText = null;
            }

            // 0xB (0x8, 0x2, 0x1): the raw weight input is shown as typed.
            if ((flags & 0xBL) != 0L && viewModel != null) {
                weightInputText = viewModel.weightInput;
            }

            // 0xD (0x8, 0x4, 0x1): the button is enabled only if the input is non-blank and
            // numberFormat parses it to a non-zero value; "0", a blank string or text that throws
            // ParseException all leave it disabled.
            if ((flags & 0xDL) != 0L && viewModel != null) {
                String weightInput = viewModel.weightInput;
                if (weightInput != null && !weightInput.trim().isEmpty()) {
                    try {
                        Number num = viewModel.numberFormat.parse(viewModel.weightInput);
                        if (num != null && num.floatValue() != 0.0f) {
                            confirmEnabled = true;
                        }
                    } catch (ParseException unused) {
                    }
                }
            }
        } else {
            weightInputText = null;
            tipText = null;
        }

        if ((flags & 0xDL) != 0L) {

            confirmButton.setEnabled(confirmEnabled);

        }

        if ((flags & 0x9L) != 0L) {

            confirmButton.setOnClickListener(listener);
            TextBindingAdapters.setText(minLabel, tipText);
        }

        if (unitFlags != 0L) {

            TextBindingAdapters.setText(titleView, weightUnit);

        }

        if ((flags & 0xBL) != 0L) {

            TextBindingAdapters.setText(maxLabel, weightInputText);

        }

    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {

        if (localFieldId != 0) {

            return false;

        }

        return this.onChangeRuleViewModel((SetWeightGoalViewModel) object, fieldId);
    }

    public final boolean onChangeRuleViewModel(SetWeightGoalViewModel handler, int n) {

        if (n == 0) {

            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }

            return true;
        }

        if (n == 372) {

            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }

            return true;
        }

        if (n == 114) {

            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        SetWeightGoalViewModel setWeightGoalViewModel = (SetWeightGoalViewModel) obj;
        updateRegistration(0, setWeightGoalViewModel);

        ruleViewModel = setWeightGoalViewModel;

        synchronized (this) {
            dirtyFlags |= 1;
        }

        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
