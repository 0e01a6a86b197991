/*
 * Sets a PagerAdapter's adapter on a ViewPager2. s registers a new adapter source and sets bit 1,
 * l sets bit 1 again when the source reports field 0, and i sets bit 2. b takes and clears both
 * bits, and on either one it passes the current adapter to viewPager.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.garlador.client.R;

import app.ui.helpers.PagerAdapter;
import app.paging.ui.BaseItemAdapter;

/**
 * Binds a PagerAdapter's adapter to viewPager. Bits: 1 model changed, 2 full rebind.
 */
public final class ViewPagerBinding extends MainBindingBase {

    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.app_bar, 2);
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.toolbar_title, 4);
    }

    public ViewPagerBinding(e0.d_2 component, View rootView, ConstraintLayout constraintLayout, Toolbar toolbar, TextView textView, ViewPager2 viewPager) {
        super((app.databinding.DataBindingComponent) component, rootView, constraintLayout, toolbar, textView, viewPager);
    }

    /**
     * Takes and clears the bits in one locked step, so a change flagged during the pass is kept
     * for the next one.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        PagerAdapter model = pagerAdapter;
        BaseItemAdapter adapter = null;

        // A null source gives a null adapter, which still reaches setAdapter, so the pager is left
        // with no adapter.
        if ((flags & 3) != 0 && model != null) {
            adapter = model.getAdapter();
        }

        if ((flags & 3) != 0) {
            viewPager.setAdapter(adapter);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 2 rather than OR-ing, replacing any pending bits with the full-rebind bit.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        n();
    }

    /**
     * Handles only local id 0, the id s registers the source under; any other id reports no
     * change.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this_onFieldChange((PagerAdapter) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the source sets bit 1; any other field id returns false without scheduling a
     * pass.
     */
    private boolean this_onFieldChange(PagerAdapter object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * variableId is ignored, so any variable is cast to PagerAdapter, and a value of another type
     * throws ClassCastException.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        PagerAdapter viewModel = (PagerAdapter) variable;
        super.u(0, (PagerAdapter) variable);
        this.pagerAdapter = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        super.a(0);
        n();
        return true;
    }
}
