/*
 * Holds the pet card screen's views and its view model. The constructor maps six views with ids
 * into slots 1 to 6 of a seven-slot array, passes them to BannerPagerBinding by position, and
 * schedules a pass. No view takes a value from the model, so executeBindings only clears the dirty
 * flags. setVariable and invalidateAll only set flag bits and request a rebind.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.R;
import com.rd.PageIndicatorView;

import app.databinding.BindingUtil2;
import app.petcard.PetCardViewModel;
import app.ui.binding.BannerPagerBinding;

/**
 * Binding of activity_pet_card_main (layout activity_petcard_main): toolbar, the card pager
 * (firstPager) and its banner pager (secondPager) with their indicator. The screen fills the
 * pagers itself; the binding keeps the PetCardViewModel.
 */
public final class ActivityPetCardMainBindingImpl extends BannerPagerBinding {
    /**
     * The slot numbers must match the casts in the constructor: content_layout and header_layout
     * are ConstraintLayouts, viewPager and banner_pager are ViewPager2s.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.page_indicator, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.banner_pager, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityPetCardMainBindingImpl(View view) {
        // 7 is the array size: the root in slot 0 plus the six mapped views.
        this(view, BindingUtil2.mapBindings(view, 7, null, sViewsWithIds));
    }

    private ActivityPetCardMainBindingImpl(View view, Object[] bindings) {
        // The argument order is fixed by BannerPagerBinding. The null arguments are views this
        // layout does not supply, and slots 5 and 6 go to the last two pager parameters.
        super(null, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2], null,
                (PageIndicatorView) bindings[3], null, null, null, (Toolbar) bindings[4], null, null,
                null, null, (ViewPager2) bindings[5], (ViewPager2) bindings[6]);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any variable id is taken as the model; another type fails this cast.
        this.viewModel = (PetCardViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
