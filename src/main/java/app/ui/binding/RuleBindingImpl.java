/*
 * Binds a SetWeightViewModel to a weight entry screen: the model's weight text fills the value
 * view, and hasWeight() enables the confirm button. Two listeners forward confirm and unit-switch
 * clicks to the model, and the unit label is filled only on the initial pass. s() and l() record
 * bits in mDirtyFlags, which b() takes and clears under the lock before touching only the views
 * whose bits are set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zjun.widget.RuleView;

import app.dateformat.UnitConverter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.bcs.SetWeightViewModel;

public final class RuleBindingImpl extends RuleBinding {
    /**
     * Keys map to the bindings slots 6, 7 and 8 that the constructor reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Both listeners are created on the first pass that has a model and then reused; each such
     * pass repoints them at the current model.
     */
    public WeightWizardClickListener mSwitchUnitListener;
    public SaveClickListener5 mConfirmListener;
    /**
     * Bit 0x1 is a new model, 0x2 and 0x4 are property ids 372 and 114 from l(), and 0x8 is the
     * initial pass; i() replaces the starting -1 with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mWeightUnit;
    public final AppCompatTextView mSwitchUnit;

    static {
        sViewsWithIds.put(2131362761, 6);
        sViewsWithIds.put(2131362378, 7);
        sViewsWithIds.put(2131362608, 8);
    }

    public RuleBindingImpl(View view) {
        this(view, e0.n_2.k(view, 9, null, sViewsWithIds));
    }

    private RuleBindingImpl(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[5], (RuleView) bindings[8], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        ScrollView scrollView = (ScrollView) bindings[7];
        Toolbar toolbar = (Toolbar) bindings[6];
        mConfirmButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        mWeightUnit = (AppCompatTextView) bindings[3];
        mWeightUnit.setTag(null);
        mSwitchUnit = (AppCompatTextView) bindings[4];
        mSwitchUnit.setTag(null);
        mRuleText.setTag(null);
        mValue.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SetWeightViewModel model = mViewModel;
        long initFlag = 8L & dirty;
        String defaultValue = null;
        SaveClickListener5 confirmListener = null;
        // mWeightUnit is written only when bit 0x8 is set, so getWeightUnit() is not read again on
        // later passes.
        String unitText = initFlag != 0L ? UnitConverter.getWeightUnit() : null;
        boolean defaultValid = false;
        WeightWizardClickListener switchListener;
        String valueText;
        boolean valid;
        String hintText;
        // The groups are 0x9 for the listeners and hint, 0xb for the value text, and 0xd for the
        // button's enabled state. 0x1 and 0x8 appear in each, so a new model or the initial pass
        // refreshes everything, while property 372 alone only rewrites the value text.
        if ((0xfL & dirty) != 0L) {
            if ((dirty & 9L) != 0L && model != null) {
                switchListener = mSwitchUnitListener;
                if (switchListener == null) {
                    switchListener = new WeightWizardClickListener();
                    mSwitchUnitListener = switchListener;
                }
                switchListener.viewModel = model;
                hintText = AndroidUtils.getString(2132017454);
                confirmListener = mConfirmListener;
                if (confirmListener == null) {
                    confirmListener = new SaveClickListener5();
                    mConfirmListener = confirmListener;
                }
                confirmListener.handler = model;
            } else {
                confirmListener = null;
                switchListener = null;
                hintText = null;
            }
            // With a null model, valueText is null and valid is false, so the confirm button is
            // disabled and both listeners are cleared.
            valueText = (dirty & 0xbL) != 0L && model != null ? model.weightText : defaultValue;
            valid = (dirty & 0xdL) != 0L && model != null ? model.hasWeight() : defaultValid;
        } else {
            hintText = null;
            valueText = null;
            switchListener = null;
            valid = false;
        }
        if ((0xdL & dirty) != 0L) {
            mConfirmButton.setEnabled(valid);
        }
        if ((dirty & 9L) != 0L) {
            mConfirmButton.setOnClickListener(confirmListener);
            mSwitchUnit.setOnClickListener(switchListener);
            TextBindingAdapters.setText(mRuleText, hintText);
        }
        if (initFlag != 0L) {
            TextBindingAdapters.setText(mWeightUnit, unitText);
        }
        if ((dirty & 0xbL) != 0L) {
            TextBindingAdapters.setText(mValue, valueText);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only local field 0 is watched; property 0 and ids 372 and 114 each set one bit and
        // return true, and other ids return false.
        if (localFieldId == 0) {
            SetWeightViewModel model = (SetWeightViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 372) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 114) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Any variableId is accepted, and a value of another type throws ClassCastException at
        // this cast; the model is stored before bit 0x1 is set.
        SetWeightViewModel model = (SetWeightViewModel) value;
        u(0, model);
        mViewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }
}
