/*
 * Binds an orders list screen to its OrdersViewModel: a progress bar follows the view model's
 * loading LiveData, the list gets the adapter the view model creates, and an included empty-state
 * binding is shown while loadingMore is true. Change notifications arrive through l(), which only
 * sets bits in dirtyFlags; b() later takes and clears those bits and updates just the views whose
 * inputs changed. s() stores a new view model and marks it dirty, and i() requests a full rebind
 * that also fills the empty view's fixed color, title, subtitle and image.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.emptyview.EmptyViewAdapters;
import app.orders.OrdersViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;

public final class EmptyStateBinding2 extends ListItemBinding6 {

    public static final D6.h_2 includedLayouts;
    public static final SparseIntArray viewsWithIds;

    /**
     * Bits: 1 loading LiveData changed, 2 included binding changed, 4 view model replaced, 8 view
     * model property 110 changed, 0x10 full rebind. After construction it is only written inside
     * synchronized(this) blocks.
     */
    public long dirtyFlags;
    public final ProgressBar mboundView1;

    static {
        D6.h_2 stateHolder = new D6.h_2(5);
        includedLayouts = stateHolder;
        // Pairs the layout name view_empty with slot 3, the slot the constructor casts to
        // ItemBadgeBinding for the included empty view.
        stateHolder.k(0, new String[]{"view_empty"}, new int[]{3}, new int[]{2131558867});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362761, 4);
    }

    public EmptyStateBinding2(View view) {
        this(view, e0.n_2.k(view, 5, includedLayouts, viewsWithIds));
    }

    private EmptyStateBinding2(View view, Object[] objects) {
        super(null, view, (ItemBadgeBinding) objects[3], (ConstraintLayout) objects[0], (RecyclerView) objects[1]);
        ItemBadgeBinding itemBadgeBinding = (ItemBadgeBinding) objects[3];
        ConstraintLayout constraintLayout = (ConstraintLayout) objects[0];
        RecyclerView recyclerView = (RecyclerView) objects[1];
        Toolbar toolbar = (Toolbar) objects[4];
        // Every bit set; the i() call at the end of the constructor replaces this with the single
        // full-rebind bit.
        long dirtyFlags = -1L;
        this.dirtyFlags = dirtyFlags;
        ItemBadgeBinding itemBadgeBinding2 = this.toolbar;
        if (itemBadgeBinding2 != null) {
            itemBadgeBinding2.F = this;
        }
        this.container.setTag(null);
        ProgressBar progressBar = (ProgressBar) objects[2];
        this.mboundView1 = progressBar;
        progressBar.setTag(null);
        this.itemList.setTag(null);
        r(view);
        i();
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assigns instead of OR-ing, so pending bits collapse into 0x10; every mask tested in
            // b() includes 0x10, so the next pass refreshes everything.
            this.dirtyFlags = 16L;
        }
        this.toolbar.i();
        n();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        return this.toolbar.h();
    }

    @Override
    public final void q(androidx.lifecycle.LifecycleOwner v_2) {
        super.q(v_2);
        this.toolbar.q(v_2);
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Slot numbers match those used when observing: 0 is the LiveData passed to t() in b(), 1
        // the included binding, 2 the view model passed to u() in s().
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeToolbar((ItemBadgeBinding) object, fieldId);
            case 2:
                return onChangeViewModel((OrdersViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ItemBadgeBinding itemBadgeBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(OrdersViewModel ordersViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        // Property 110 only sets bit 8, which b() uses solely to re-read loadingMore and toggle
        // the empty view.
        if (fieldId == 110) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int fieldId, Object variable) {
        // fieldId is ignored: any variable is cast to OrdersViewModel, so another type throws
        // ClassCastException, and the method reports success every time.
        OrdersViewModel viewModel = (OrdersViewModel) variable;
        u(2, viewModel);
        this.itemModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        a(0);
        n();
        return true;
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means notifications arriving during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        PagingBindingAdapter viewModelCreateAdapter = null;
        boolean viewModelLoadingMore = false;

        OrdersViewModel resolvedViewModel = this.itemModel;
        // 0x1d covers bits 1, 4, 8 and 0x10, so a change only to the included binding (bit 2)
        // skips every view update here. Example: after property 110 alone the flags are 8; 0x14
        // and 0x15 miss, leaving adapter and progress bar alone, while 0x1c hits and loadingMore
        // is re-read.
        if ((0x1dL & dirtyFlags) != 0) {
            if (((dirtyFlags & 0x14L) != 0) && (resolvedViewModel != null)) {
                viewModelCreateAdapter = resolvedViewModel.createAdapter();
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                androidx.lifecycle.LiveData viewModelIsLoading = (resolvedViewModel != null) ? resolvedViewModel.loadingState : null;
                // Uses slot 0, which l() routes to onChangeViewModelIsLoading, so later LiveData
                // changes set bit 1.
                t(0, viewModelIsLoading);

                boolean isViewModelIsLoadingViewVISIBLEViewGONE = e0.n_2.p(viewModelIsLoading != null ? (Boolean) viewModelIsLoading.getValue() : null);
                if ((dirtyFlags & 0x15L) != 0) {
                    if (isViewModelIsLoadingViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }

                viewModelIsLoadingViewVISIBLEViewGONE = isViewModelIsLoadingViewVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x1cL) != 0) && (resolvedViewModel != null)) {
                // Stays false when there is no view model, which hides the empty view.
                viewModelLoadingMore = resolvedViewModel.loadingMore;
            }
        }

        // Fixed resources of the included empty view, bound only on a full rebind
        if ((0x10L & dirtyFlags) != 0) {
            EmptyViewAdapters.bindColor(s, 2131099715, this.toolbar);
            EmptyViewAdapters.bindTitle(s, 2132018407, this.toolbar);
            EmptyViewAdapters.bindSubtitle(s, 2132017516, this.toolbar);
            EmptyViewAdapters.bindImage(s, 2131231554, this.toolbar);
        }

        if ((0x1cL & dirtyFlags) != 0) {
            this.toolbar.setVisible(viewModelLoadingMore);
        }
        if ((0x15L & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((0x14L & dirtyFlags) != 0) {
            // Receives null when the view model is null, since the adapter is only created for a
            // non-null view model.
            PagingViewModel.setupRecyclerView(this.itemList, viewModelCreateAdapter);
        }
        // The included binding is called last, after this binding has applied its own updates.
        super.toolbar.c();
    }
}
