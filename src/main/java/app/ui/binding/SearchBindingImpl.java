/*
 * Binds a notification list screen to a NotificationListViewModel and drives an included layout
 * binding. Dirty bits record what changed: bit 1 the refreshing LiveData, bit 2 the included
 * binding, bit 4 the model, bit 8 the model's property 110 and bit 16 a full invalidate.
 * executeBindings derives the list adapter, a refresh-driven visibility and the loading flag,
 * applies each only when its mask is dirty, and then runs the included binding's own pending
 * bindings. Invalidation, pending checks and the lifecycle owner are forwarded to the included
 * binding so the two stay in step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.includes.IncludedLayouts;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;
import notifications.NotificationListViewModel;

public final class SearchBindingImpl extends ListBaseBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // The included "view_empty" layout fills binding slot 3, which the constructor casts to
        // ItemBadgeBinding and exposes as toolbar.
        sIncludes.setIncludes(0, new String[]{"view_empty"}, new int[]{3}, new int[]{2131558867});
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public final ProgressBar loadingIndicator;

    public SearchBindingImpl(View root) {
        // mapBindings fills five slots, using sIncludes to create the included layout's binding in
        // slot 3 and sViewsWithIds to capture the toolbar view in slot 4.
        this(null, root, mapBindings(root, 5, sIncludes, sViewsWithIds));
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ItemBadgeBinding) bindings[3], (RecyclerView) bindings[1]);
        // Links the included binding back to this one; a null slot 3 skips the link.
        BindingUtil2 included = this.toolbar;
        if (included != null) {
            included.containingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[2];
        this.loadingIndicator.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        NotificationListViewModel notificationListViewModel = this.viewModel;
        PagingBindingAdapter adapter = null;
        boolean loading = false;
        int viewEmptyVisibility = 0;
        // 29 combines bits 1, 4, 8 and 16; bit 2 alone, a change in the included binding, triggers
        // no recomputation here.
        if ((dirtyFlags & 29L) != 0L) {

            // A new adapter is created only when the model or a full invalidate is dirty, and it
            // stays null when the model is null.
            if ((dirtyFlags & 20L) != 0L && notificationListViewModel != null) {
                adapter = notificationListViewModel.createAdapter();
            }
            if ((dirtyFlags & 21L) != 0L) {
                androidx.lifecycle.LiveData xLiveData = notificationListViewModel != null ? notificationListViewModel.refreshing : null;
                // Observes the refreshing LiveData in slot 0, and a null model clears that
                // registration. A null or false value maps to GONE and true maps to VISIBLE for
                // the loading indicator.
                updateLiveDataRegistration(0, xLiveData);
                boolean xGetValue = unboxBoolean(xLiveData != null ? (Boolean) xLiveData.getValue() : null);
                if ((dirtyFlags & 21L) != 0L) {
                    dirtyFlags |= xGetValue ? 64L : 32L;
                }
                viewEmptyVisibility = xGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 28L) != 0L && notificationListViewModel != null) {
                // loading stays false when the model is null, so setVisible then receives false.
                loading = notificationListViewModel.loading;
            }
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Fixed resource ids are applied to the included binding only on a full invalidate
            // (bit 16), since they do not depend on the model.
            ArrayIterators.bindColorRes(this.root, 2131099715, this.toolbar);
            ArrayIterators.bindTextRes(this.root, 2132018407, this.toolbar);
            ArrayIterators.bindSubtitleRes(this.root, 2132017481, this.toolbar);
            ArrayIterators.bindIconRes(this.root, 2131231554, this.toolbar);
        }
        if ((dirtyFlags & 28L) != 0L) {
            this.toolbar.setVisible(loading);
        }
        if ((dirtyFlags & 21L) != 0L) {
            this.loadingIndicator.setVisibility(viewEmptyVisibility);
        }
        if ((dirtyFlags & 20L) != 0L) {
            PagingViewModel.setupRecyclerView(this.list, adapter);
        }
        // The included binding is flushed on every pass, even when this binding had nothing dirty.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 16 clears any other bits; 16 appears in every mask, so the next pass
            // refreshes everything, and the included binding is invalidated alongside.
            this.mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local ids match the registrations: 0 is the refreshing LiveData, 1 the included binding
        // and 2 the view model. Only field id 0, or 110 on the model, marks anything dirty.
        switch (localFieldId) {
            default:
                return false;
            case 0:
                object = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                object = (ItemBadgeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2:
                object = (NotificationListViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                if (fieldId == 110) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the included layout observe the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is not checked; the value is registered at slot 2, so model notifications
        // reach case 2 of onFieldChange.
        NotificationListViewModel model = (NotificationListViewModel) value;
        updateRegistration(2, model);
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyFieldChange(0);
        requestRebind();
        return true;
    }
}
