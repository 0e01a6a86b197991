/*
 * Binds a SetWeightViewModel to a weight-entry screen with three unit labels, four value labels
 * and a save button. Property changes on the model set dirty bits. executeBindings clears them
 * under a lock and refreshes only the views whose masks match, reusing one SaveClickListener9 for
 * the button. The constructor maps seventeen view slots, hands nine of them to the base
 * constructor, then invalidates everything so the first pass fills every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.zjun.widget.RuleView;

import app.bcs.SetWeightViewModel;
import app.databinding.BindingUtil2;
import app.dateformat.UnitConverter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;

public final class RuleDetailBinding extends RuleSettingsBindingBase {

   /**
    * Maps eight view ids to slots 9 through 16.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();

   public final AppCompatTextView firstText;

   public final AppCompatTextView secondText;

   public final AppCompatTextView thirdText;

   /**
    * Created on the first matching rebind and pointed at the current model on later ones.
    */
   public SaveClickListener9 clickListener;

   /**
    * Bit 1 is the model itself, and bits 2 to 32 are model fields 69, 206, 207, 372 and 114, in
    * that order. Bit 64 is the full-invalidation bit.
    */
   public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;

   @Override
   public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SetWeightViewModel setWeightViewModel = this.model;
        boolean z = false;
        String str;
        SaveClickListener9 saveClickListener9;
        String str2;
        String str3;
        String str4;
        if ((j & 0x7fL) != 0L) {
            // For example, field 207 sets bit 8, and 0x49 includes 8, so only this pet-name text
            // and labelView3 are refreshed.
            str = (j & 0x49L) != 0L && setWeightViewModel != null
                    ? String.format(AndroidUtils.getString(2132018277), setWeightViewModel.petName) : null;
            if ((j & 0x41L) != 0L && setWeightViewModel != null) {
                saveClickListener9 = this.clickListener;
                // The listener is built once and reused, so a rebind does not allocate a new one;
                // with a null model under 0x41 the button's listener is cleared instead.
                if (saveClickListener9 == null) {
                    saveClickListener9 = new SaveClickListener9();
                    this.clickListener = saveClickListener9;
                }
                saveClickListener9.viewModel = setWeightViewModel;
            } else {
                saveClickListener9 = null;
            }
            if ((j & 0x45L) != 0L && setWeightViewModel != null) {
                Float weight = setWeightViewModel.myWeight;
                // A null weight binds as an empty string, whereas a null model binds null.
                str2 = weight == null ? "" : setWeightViewModel.numberFormat.format(weight);
            } else {
                str2 = null;
            }
            str3 = (j & 0x51L) != 0L && setWeightViewModel != null ? setWeightViewModel.weightText : null;
            if ((j & 0x43L) != 0L && setWeightViewModel != null) {
                Float combineWeight = setWeightViewModel.combineWeight;
                str4 = combineWeight == null ? "" : setWeightViewModel.numberFormat.format(combineWeight);
            } else {
                str4 = null;
            }
            if ((j & 0x61L) != 0L && setWeightViewModel != null) {
                // hasWeight drives the button's enabled state, and field 114 (bit 32) refreshes
                // it.
                z = setWeightViewModel.hasWeight();
            }
        } else {
            str = null;
            saveClickListener9 = null;
            str2 = null;
            str3 = null;
            str4 = null;
        }
        // The unit string is read outside the model, so only a full invalidation refreshes the
        // three unit labels.
        String str5 = (j & 0x40L) != 0L ? UnitConverter.getWeightUnit() : null;
        if ((j & 0x61L) != 0L) {
            this.button.setEnabled(z);
        }
        if ((j & 0x41L) != 0L) {
            this.button.setOnClickListener(saveClickListener9);
        }
        if ((j & 0x40L) != 0L) {
            TextBindingAdapters.setText(this.firstText, str5);
            TextBindingAdapters.setText(this.secondText, str5);
            TextBindingAdapters.setText(this.thirdText, str5);
        }
        if ((j & 0x45L) != 0L) {
            TextBindingAdapters.setText(this.labelView1, str2);
        }
        if ((j & 0x51L) != 0L) {
            TextBindingAdapters.setText(this.labelView2, str3);
        }
        if ((j & 0x49L) != 0L) {
            TextBindingAdapters.setText(this.labelView3, str);
        }
        if ((j & 0x43L) != 0L) {
            TextBindingAdapters.setText(this.labelView4, str4);
        }
    }

   @Override
   public final boolean hasPendingBindings() {
        // Only this binding's own flags count; it has no section bindings to ask.
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

   @Override
   public final void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone refreshes every view, because each mask in executeBindings contains
            // 0x40.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

   @Override
   public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only local field 0, the registered model, is observed; other field ids or property ids
        // return false.
        if (i == 0) {
            SetWeightViewModel setWeightViewModel = (SetWeightViewModel) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            } else if (i2 == 69) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            } else if (i2 == 206) {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            } else if (i2 == 207) {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                return true;
            } else if (i2 == 372) {
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                return true;
            } else if (i2 == 114) {
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

   @Override
   public final boolean setVariable(int i, Object obj) {
        // The variable id is ignored: obj is always cast to SetWeightViewModel and the call
        // returns true.
        SetWeightViewModel setWeightViewModel = (SetWeightViewModel) obj;
        updateRegistration(0, setWeightViewModel);
        this.model = setWeightViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

   public RuleDetailBinding(View view) {
        // Fills seventeen slots, with no included layouts.
        this(view, BindingUtil2.mapBindings(view, 17, null, VIEW_IDS));
    }

   // The views are looked up first so that they can be handed to the base constructor.
   private RuleDetailBinding(View view, Object[] bindings) {
        // Slots 8, 0, 12, 15, 9, 3, 6, 5 and 1 go to the base constructor in its parameter order.
        super(null, view, (MaterialButton) bindings[8], (ConstraintLayout) bindings[0], (RuleView) bindings[12],
                (RuleView) bindings[15], (Toolbar) bindings[9], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1]);
        ConstraintLayout sectionLayout1 = (ConstraintLayout) bindings[10];
        ConstraintLayout sectionLayout2 = (ConstraintLayout) bindings[13];
        ConstraintLayout sectionLayout3 = (ConstraintLayout) bindings[16];
        AppCompatTextView extraText1 = (AppCompatTextView) bindings[14];
        AppCompatTextView extraText2 = (AppCompatTextView) bindings[11];
        // Once the base has stored them, the button, the root and the four label views have their
        // tags cleared here, as do the three unit texts below.
        this.button.setTag(null);
        this.root.setTag(null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
        this.firstText = appCompatTextView;
        appCompatTextView.setTag(null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[4];
        this.secondText = appCompatTextView2;
        appCompatTextView2.setTag(null);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[7];
        this.thirdText = appCompatTextView3;
        appCompatTextView3.setTag(null);
        this.labelView1.setTag(null);
        this.labelView2.setTag(null);
        this.labelView3.setTag(null);
        this.labelView4.setTag(null);
        setRootTag(view);
        // Sets bit 64 and requests the first rebind.
        invalidateAll();
    }

   static {
        VIEW_IDS.put(2131362761, 9);
        VIEW_IDS.put(2131362036, 10);
        VIEW_IDS.put(2131363025, 11);
        VIEW_IDS.put(2131362608, 12);
        VIEW_IDS.put(2131362037, 13);
        VIEW_IDS.put(2131363010, 14);
        VIEW_IDS.put(2131362609, 15);
        VIEW_IDS.put(2131362038, 16);
    }

}
