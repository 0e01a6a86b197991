/*
 * Binds a PagingViewModel to a layout with a button, a list and a tab strip. Bit 1 of dirtyFlags
 * marks a new model or property 0, and bit 2 marks the first full bind. The button colour depends
 * only on bit 2, while the list depends on either bit.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.databinding.d_2;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingViewModel;
import app.util3.ColorBindingAdapters;

public final class TabsBinding extends TabListBindingBase {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Four numeric keys mapped to the indices 3 to 6.
        sparseIntArray.put(2131361958, 3);
        viewIds.put(2131363025, 4);
        viewIds.put(2131362717, 5);
        viewIds.put(2131362036, 6);
    }

    @Override
    public final void b() {
        long j2;
        int i2;
        RecyclerView.Adapter r5;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PagingViewModel pagingViewModel = this.liveModel;
        long j3 = j2 & 2;
        // AppConfig.pendingCount is read only on a pass with bit 2. After s() sets just bit 1, the
        // colour keeps its earlier value.
        if (j3 != 0) {
            i2 = AppConfig.pendingCount;
        } else {
            i2 = 0;
        }
        long j4 = j2 & 3;
        if (j4 != 0 && pagingViewModel != null) {
            // A null model leaves r5 null, and that null is still passed to setupRecyclerView when
            // bit 1 or 2 is set.
            r5 = pagingViewModel.getListState();
        } else {
            r5 = null;
        }
        if (j3 != 0) {
            ColorBindingAdapters.applyColor(this.toggleNearByIcon, i2);
        }
        if (j4 != 0) {
            PagingViewModel.setupRecyclerView(this.targetList, r5);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Bit 2 is the only bit that refreshes the colour, so i() is what repaints it from
            // pendingCount.
            this.dirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int i2, int i3, Object obj) {
        if (i2 != 0) {
            return false;
        }
        PagingViewModel pagingViewModel = (PagingViewModel) obj;
        // Every change except property 0 on slot 0 is ignored and reported as false.
        if (i3 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean s(int i2, Object obj) {
        PagingViewModel pagingViewModel = (PagingViewModel) obj;
        u(0, pagingViewModel);
        this.liveModel = pagingViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }

    public TabsBinding(d_2 dataBindingComponent, View view, MaterialButton materialButton, RecyclerView recyclerView, TabLayout tabLayout) {
        super((app.databinding.DataBindingComponent) dataBindingComponent, view, materialButton, recyclerView, tabLayout);
    }
}
