/*
 * Binds the BCS records layout. The constructor maps the five views with ids into an Object array
 * and passes them to BasePetPickerBinding by position, then schedules a first pass. setVariable
 * stores the FooterView and sets bit 1, and invalidateAll sets bit 2. executeBindings clears the
 * flags and, for any bits, hands the model's petSelector to the pet chooser. Every read and write
 * of mDirtyFlags is synchronized on the binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.R;
import com.garlador.client.ui.pet.ChoosePetView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.bcs.FooterView;
import app.databinding.BindingUtil2;
import app.ui.binding.BasePetPickerBinding;
import app.ui.binding.BcsFooterBinding;

/**
 * Binding of activity_bcsrecords (layout bcs_records): the pet chooser, the record tabs and their
 * pager. The screen fills the views itself; the binding keeps the FooterView model and gives the
 * pet chooser its pet selector.
 */
public final class ActivityBcsrecordsBinding extends BasePetPickerBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * the constructor casts slots 1 to 5 by these numbers, so a change here needs the matching
     * cast changed too.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.choose_pet_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.divider_one, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityBcsrecordsBinding(View view) {
        // 6 is the array size: the root plus the five mapped views.
        this(view, BindingUtil2.mapBindings(view, 6, null, sViewsWithIds));
    }

    private ActivityBcsrecordsBinding(View view, Object[] bindings) {
        super(null, view, null, null, (ChoosePetView) bindings[1], (AppCompatTextView) bindings[2],
                (TabLayout) bindings[3], null, null, null, null, null, (View) bindings[5], null,
                (ViewPager2) bindings[4]);
        // The footer binding is built on the same root view, apart from mapBindings.
        this.footer = new BcsFooterBinding(view);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Without a model, a pass leaves the chooser as it was.
        if (viewModel != null) {
            petView.setViewModel(viewModel.petSelector);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable field is registered, so changes inside the model never start a rebind on
        // their own.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is taken as the view model; a value of another type fails this cast with
        // ClassCastException.
        this.viewModel = (FooterView) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
