/*
 * Sets up the tabbed screen's views from the root without binding any data. b() only clears
 * dirtyFlags, and s() accepts a PhotoEditorViewModel without storing it. i() and l() still set
 * flag bits, so h() reports pending work until the next b().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.emoji.picker.PhotoEditorViewModel;
import app.databinding.n_2;

public final class TabBinding extends AbstractTabBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // The values 1 to 4 are the array slots the constructor reads as rootLayout, tabBar, pager
        // and tabLayout.
        VIEWS_WITH_IDS.put(2131362020, 1);
        VIEWS_WITH_IDS.put(2131363077, 2);
        VIEWS_WITH_IDS.put(2131363101, 3);
        VIEWS_WITH_IDS.put(2131362717, 4);
    }

    public final FrameLayout frame;

    // Bit set of pending changes; cleared when the bindings run.
    public long dirtyFlags;

    public TabBinding(View root) {
        // Slot 0 of the 5 slots read by the private constructor is the root FrameLayout.
        this(root, n_2.k(root, 5, null, VIEWS_WITH_IDS));
    }

    private TabBinding(View iView, Object[] bindings) {
        super(null, iView,
                (ConstraintLayout) bindings[1],
                (TabLayout) bindings[4],
                (RelativeLayout) bindings[2],
                (ViewPager2) bindings[3]);

        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);

        // Overwritten by i() two lines down, which sets the full-refresh bit 2.
        this.dirtyFlags = -1;

        this.r(iView);
        this.i();
    }

    @Override
    public final void b() {
        // No view depends on the flags, so a pass only marks the binding clean.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeViewModel((PhotoEditorViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFieldChangeViewModel(PhotoEditorViewModel viewModel, int fieldId) {
        // Sets bit 0x1, which b() discards like every other bit.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // The layout does not bind the view model; the variable is only type-checked.
        PhotoEditorViewModel viewModel = (PhotoEditorViewModel) variable;
        return true;
    }

}
