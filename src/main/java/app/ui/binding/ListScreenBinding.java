/*
 * Binds a list screen to a CouponListViewModel. The screen has a RecyclerView, a progress bar, an
 * action button and an included header binding. Change notifications from the loading LiveData,
 * the header and the view model set bits in dirtyFlags. executeBindings takes and clears those
 * bits and updates only the views whose source bits are set. Views are located once by
 * mapBindings, and invalidateAll in the constructor forces a first full pass. The nested header is
 * kept in step: its bindings, invalidation and lifecycle owner are all driven from here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import util.ArrayIterators;
import app.coupon.CouponListViewModel;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingViewModel;
import app.paging.ui.ViewTypeAdapter;

public final class ListScreenBinding extends HeaderRecyclerBinding {

    /**
     * Describes the one included layout, "view_empty", which mapBindings places in slot 4 of the
     * six-slot array. Slot 5, the toolbar, comes from viewsWithIds.
     */
    public static final StateHolder includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Created lazily in executeBindings and then reused, so the action button keeps the same
     * listener object while its viewModel field is refreshed.
     */
    public PermissionHelper clickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 16 before
     * the first bind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final AppCompatTextView actionButton;
    public final ProgressBar progressBar;

    static {
        includes = new StateHolder(6);
        includes.setArrays(0, new String[] { "view_empty" }, new int[] { 4 }, new int[] { 2131558867 });
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(2131362761, 5);
    }


    public ListScreenBinding(View view) {
        // The mapped array holds: 0 root layout, 1 list, 2 action button, 3 progress bar, 4
        // included header binding, 5 toolbar.
        this(view, BindingUtil2.mapBindings(view, 6, includes, viewsWithIds));
    }
    private ListScreenBinding(View view, Object[] bindings) {
        super(null, view, (ItemBadgeBinding) bindings[4], (RecyclerView) bindings[1]);
        Toolbar toolbar = (Toolbar) bindings[5];
        // Links the included header back to this binding when the include was found.
        if(this.headerView != null) {
            this.headerView.containingBinding = this;
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton = (AppCompatTextView) bindings[2];
        this.actionButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        // Placed last so the first executeBindings sees bit 16 and runs every group, including the
        // one-time header setup.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int progressVisibility;
        int actionVisibility = 8;
        ViewTypeAdapter adapter = null;
        PermissionHelper listener;
        boolean empty;
        // Flags are read and cleared under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CouponListViewModel viewModel = this.viewModel;

        // Source bits are 1 for loading, 2 for the header, 4 for the view model, 8 for view model
        // field 110 and 16 for a full invalidate. The mask 29 covers all of them except the
        // header, 21 covers the progress bar, 20 the adapter and listener, and 28 the empty and
        // action state. A header-only change therefore reaches only the header's own pending
        // bindings at the end.
        if((dirty & 29) == 0) {
            adapter = null;
            progressVisibility = 0;
            empty = false;
            listener = null;
        }
        else {
            long loadingDirty = dirty & 21;
            if(loadingDirty == 0) {
                progressVisibility = 0;
            }
            else {
                LiveData loading = viewModel != null ? viewModel.loading : null;
                // Registering in slot 0 routes later changes of this LiveData back through
                // onFieldChange with localFieldId 0, which sets bit 1.
                this.updateLiveDataRegistration(0, loading);
                boolean isLoading = BindingUtil2.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if(loadingDirty != 0) {
                    dirty |= isLoading ? 256 : 128;
                }

                // 0 is View.VISIBLE and 8 is View.GONE, so the bar shows only while loading is
                // true.
                progressVisibility = isLoading ? 0 : 8;
            }

            if((dirty & 20) == 0 || viewModel == null) {
                listener = null;
            }
            else {
                adapter = (ViewTypeAdapter) viewModel.getAdapter();
                listener = this.clickHandler;
                if(listener == null) {
                    listener = new PermissionHelper();
                    this.clickHandler = listener;
                }
                listener.viewModel = viewModel;
            }

            long emptyDirty = dirty & 28;
            if(emptyDirty != 0) {
                // empty takes viewModel.loaded, or false without a view model. Bit 64 or bit 32
                // records which case applied, and showAction below reads bit 64.
                empty = viewModel != null ? viewModel.loaded : false;
                if(emptyDirty != 0) {
                    if(empty) {
                        dirty |= 64;
                    }
                    else {
                        dirty |= 0x20;
                    }
                }
            }
            else {
                empty = false;
            }
        }

        // The action button needs the empty state and a zero retry count
        boolean showAction = (dirty & 64) != 0 && AppConfig.retryCount == 0;

        // Example: with dirty 4, loaded true and retryCount 0, bit 64 is set, showAction stays
        // true and the button gets 0. With loaded false, bit 32 is set instead, showAction becomes
        // false and the button keeps 8.
        long actionDirty = dirty & 28;
        if(actionDirty != 0) {
            if(!empty) {
                showAction = false;
            }

            if(actionDirty != 0) {
                dirty |= showAction ? 1024 : 512;
            }

            if(showAction) {
                actionVisibility = 0;
            }
        }
        else {
            // This value is never applied, because the visibility update below also requires a bit
            // in 28.
            actionVisibility = 0;
        }

        if((dirty & 16) != 0) {
            // Static header content (colour, label, message and image resources) is bound only on
            // a full invalidate, bit 16.
            ArrayIterators.bindColor(this.root, 2131099715, this.headerView);
            ArrayIterators.bindLabel(this.root, 2132017517, this.headerView);
            ArrayIterators.bindMessageText(this.root, 2132017515, this.headerView);
            ArrayIterators.bindImage(this.root, 2131231733, this.headerView);
        }

        if((dirty & 28) != 0) {
            this.headerView.setVisible(empty);
            this.actionButton.setVisibility(actionVisibility);
        }

        if((dirty & 20) != 0) {
            this.actionButton.setOnClickListener(listener);
            // adapter and listener are still null when viewModel is null, and both are passed on
            // as null in that case.
            PagingViewModel.setupRecyclerView(this.recyclerView, adapter);
        }

        if((dirty & 21) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }

        // Runs on every pass, so pending changes in the nested header are flushed together with
        // this binding's own changes.
        this.headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in either this binding or its nested header counts.
        return this.headerView.hasPendingBindings() ? true : false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed: bit 16 alone is enough, because every mask tested in
            // executeBindings includes it.
            this.dirtyFlags = 16;
        }

        // The header is invalidated too, so a full refresh reaches both bindings.
        this.headerView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId is the registration slot: 0 for the loading LiveData, 1 for the header
        // binding and 2 for the view model.
        switch(localFieldId) {
            case 0: {
                return this.onFieldChangeLoading(((LiveData) object), fieldId);
            }
            case 1: {
                return this.onFieldChangeHeaderView(((ItemBadgeBinding) object), fieldId);
            }
            case 2: {
                return this.onFieldChangeViewModel(((CouponListViewModel) object), fieldId);
            }
        }

        return false;
    }

    private boolean onFieldChangeViewModel(CouponListViewModel viewModel, int fieldId) {
        boolean handled = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;

                return handled;
            }
        }
        else if(fieldId == 110) {
            synchronized(this) {
                this.dirtyFlags |= 8;

                return handled;
            }
        }

        return false;
    }

    private boolean onFieldChangeHeaderView(ItemBadgeBinding headerView, int fieldId) {
        boolean handled = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;

                return handled;
            }
        }

        return false;
    }

    private boolean onFieldChangeLoading(LiveData loading, int fieldId) {
        boolean handled = true;
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;

                return handled;
            }
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header gets the same lifecycle owner, so its LiveData observation follows the same
        // lifecycle as this binding.
        this.headerView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onChangeViewModel(int variableId, Object variable) {
        // Registering in slot 2 routes later property changes through onFieldChangeViewModel. Any
        // variableId is accepted, and an argument of another type fails the cast.
        this.updateRegistration(2, ((CouponListViewModel) variable));
        this.viewModel = ((CouponListViewModel) variable);
        synchronized(this) {
            this.dirtyFlags |= 4;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
