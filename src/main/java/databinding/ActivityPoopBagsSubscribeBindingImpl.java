/*
 * Hands the eleven views with ids in the poop bag subscription layout to ActivityPoopBagsBinding
 * in slot order. It looks up the page indicator on its own and keeps the PoopBagsViewModel that
 * setVariable stores. The dirty flags only track whether a pass is pending: setVariable sets bit
 * 1, invalidateAll sets bit 2, and executeBindings resets them to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.garlador.client.R;

import app.databinding.BindingUtil2;
import binding.ActivityPoopBagsBinding;
import transition.PoopBagsViewModel;

/**
 * Binding of activity_poop_bags_subscribe. The layout has no binding expressions: every view is
 * found by id and the screen fills it, so a pass only clears the dirty flags.
 */
public final class ActivityPoopBagsSubscribeBindingImpl extends ActivityPoopBagsBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root; slots 1-11 are the views with ids.
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.status_bar_space, 3);
        sViewsWithIds.put(R.id.collapsed_view, 4);
        sViewsWithIds.put(R.id.banner_pager, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.content_layout, 7);
        sViewsWithIds.put(R.id.offer_layout, 8);
        sViewsWithIds.put(R.id.first_link_text, 9);
        sViewsWithIds.put(R.id.second_link_text, 10);
        sViewsWithIds.put(R.id.button_bar, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityPoopBagsSubscribeBindingImpl(View view) {
        // 12 is the array size: the root in slot 0 and the eleven mapped views in slots 1 to 11.
        this(view, BindingUtil2.mapBindings(view, 12, null, sViewsWithIds));
    }

    private ActivityPoopBagsSubscribeBindingImpl(View view, Object[] bindings) {
        // Arguments after the 0 follow the slot numbers 1 to 11 in order, each cast to the type
        // its position in ActivityPoopBagsBinding takes.
        super(null, view, 0, (AppBarLayout) bindings[1], (Toolbar) bindings[2], (View) bindings[3],
                (View) bindings[4], (ViewPager2) bindings[5], (NestedScrollView) bindings[6],
                (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[8],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (View) bindings[11]);
        // page_indicator is not in the id map, so it is found with findViewById, and the field
        // stays null if the layout lacks that id.
        this.pageIndicator = view.findViewById(R.id.page_indicator);
        ((View) bindings[0]).setTag(null);
        setRootTag(view);
        // Flags start at 2 and a rebind is requested, so a first pass runs even before any view
        // model is set.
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
    public final boolean setVariable(int variableId, Object value) {
        // viewModel is the only variable of this layout.
        this.viewModel = (PoopBagsViewModel) value;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
        return true;
    }
}
