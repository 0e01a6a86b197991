/*
 * Binds a MomentDetailViewModel to two text views, showing or hiding the target view by the view
 * model's isOwner flag and wiring two click listeners. onFieldChange marks bit 1 for a new view
 * model or field 0, and bit 2 for field 221; invalidateAll uses bit 4. executeBindings refreshes
 * visibility on any of these bits. It re-points the two lazily created listeners only on bit 1 or
 * bit 4.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;
import app.moments.internal.MomentDetailViewModel;

public final class VisibilityBinding extends AbstractItemBinding4 {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1: view model replaced or field 0. Bit 2: field 221. Bit 4: full invalidation. Read and
     * written only under the object's lock.
     */
    public long dirtyFlags;
    public MomentAnimateClickListener primaryClickListener;
    public PetSaveClickListener secondaryClickListener;

    static {
        viewIdMap.put(2131361958, 3);
        viewIdMap.put(2131363025, 4);
    }

    public VisibilityBinding(DataBindingComponent component, View root, View firstView, View secondView) {
        super(component, root, firstView, secondView);
    }

    /**
     * Snapshots and clears the dirty bits under the lock, so changes made during the pass are kept
     * for the next one.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MomentDetailViewModel viewModel = (MomentDetailViewModel) this.viewModel;
        long changed = flags & 7L;
        MomentAnimateClickListener momentAnimateClickListener = null;
        // 0 is View.VISIBLE. It is kept only when isOwner is true, otherwise it becomes 8,
        // View.GONE.
        int visibility = 0;
        PetSaveClickListener petSaveClickListener;
        if (changed != 0) {
            // Mask 5 is bits 1 and 4. A field 221 change alone, bit 2, updates visibility but
            // leaves the listeners as they are.
            if ((flags & 5) != 0 && viewModel != null) {
                momentAnimateClickListener = this.primaryClickListener;
                if (momentAnimateClickListener == null) {
                    momentAnimateClickListener = new MomentAnimateClickListener();
                    this.primaryClickListener = momentAnimateClickListener;
                }

                momentAnimateClickListener.presenter = viewModel;
                petSaveClickListener = this.secondaryClickListener;
                if (petSaveClickListener == null) {
                    petSaveClickListener = new PetSaveClickListener();
                    this.secondaryClickListener = petSaveClickListener;
                }

                petSaveClickListener.viewModel = viewModel;
            } else {
                petSaveClickListener = null;
            }

            boolean isOwner;
            // With no view model isOwner counts as false, so the target view is hidden.
            if (viewModel != null) {
                isOwner = viewModel.isOwner;
            } else {
                isOwner = false;
            }

            if (changed != 0) {
                if (isOwner) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }

            // Only the owner sees the primary action
            if (!isOwner) {
                visibility = 8;
            }
        } else {
            petSaveClickListener = null;
        }

        if ((flags & 7) != 0) {
            ((AppCompatTextView) this.target).setVisibility(visibility);
        }

        // The animate listener goes on the target view and the save listener on the root view.
        // Both are null when there is no view model, which clears the clicks.
        if ((flags & 5) != 0) {
            ((AppCompatTextView) this.target).setOnClickListener(momentAnimateClickListener);
            ((AppCompatTextView) this.root).setOnClickListener(petSaveClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean pending;
        synchronized (this) {
            pending = dirtyFlags != 0L ? true : false;
        }
        return pending;
    }

    /**
     * Bit 4 is in both masks, 7 and 5, so a full invalidation refreshes visibility and both
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        } else {
            MomentDetailViewModel viewModel = (MomentDetailViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            } else if (fieldId == 221) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Accepts any variable id. It registers the value in slot 0, which is the only slot
     * onFieldChange handles, then marks bit 1 and requests a rebind.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        MomentDetailViewModel viewModel = (MomentDetailViewModel) value;
        updateRegistration(0, viewModel);

        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
