/*
 * Binds a PagedSource view model to an edit form with two lists and an included badge layout,
 * recording what changed in a bit field. Changes come in through setVariable (bit 4), the
 * empty-state LiveData (bit 2), the included binding (bit 1) or invalidateAll (bit 8).
 * executeBindings then takes and clears the bits under the lock and applies only the view updates
 * whose masks match. The included badge binding follows this binding's pending check,
 * invalidation, lifecycle owner and pending-binding runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding.BindingUtil2;
import app.databinding.DataBindingComponent;
import app.db.query.StateHolder;
import app.dialog2.PagedSource;
import app.paging.ui.PagingViewModel;
import app.util.Outlines;

public final class EditFormBinding4 extends EditFormBinding3 {
    /**
     * Filled once in the static block: entry 1 gets the name view_empty, index 6 and one numeric
     * id. What those arrays mean is defined in StateHolder.
     */
    public static final StateHolder includeLayouts = new StateHolder(12);
    public static final SparseIntArray viewIdIndex;

    static {
        includeLayouts.setArrays(1, new String[]{"view_empty"},
                new int[]{6},
                new int[]{2131558867});
        // Each key maps to a slot index from 7 to 11; nothing in this class reads the table after
        // building it.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131361958, 7);
        viewIdIndex.put(2131363025, 8);
        viewIdIndex.put(2131362119, 9);
        viewIdIndex.put(2131362036, 10);
        viewIdIndex.put(2131361982, 11);
    }

    /**
     * Bit 1 means the badge binding changed, 2 the empty-state LiveData changed, 4 the view model
     * was replaced, and 8 a full invalidation. Every read and write of this field happens under
     * synchronized(this).
     */
    public long dirtyFlags;

    /**
     * dirtyFlags starts at 0 here; the first invalidateAll or setVariable supplies the bits.
     */
    public EditFormBinding4(DataBindingComponent bindingComponent, View view, AppCompatImageButton backButton,
            MaterialButton actionButton, ConstraintLayout contentLayout, ConstraintLayout headerLayout,
            TextInputEditText inputText, ItemBadgeBinding includedLayout, RecyclerView listView,
            RecyclerView secondaryList, AppCompatTextView titleText, AppCompatTextView hintText,
            AppCompatTextView errorText) {
        super((e0.d_2) bindingComponent, view, backButton, actionButton, contentLayout, headerLayout, inputText,
                includedLayout, listView, secondaryList, titleText, hintText, errorText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock, then the included binding is asked outside it, so a
        // pending change in either one reports true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing drops the other bits. That is enough because bit 8
            // alone passes every mask executeBindings tests: 8 & 0xe, 8 & 0xc and 8 & 0x8 are all
            // non-zero.
            dirtyFlags = 8;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Local id 0 is the included badge binding and 1 is the empty-state LiveData registered in
        // executeBindings. Only property id 0 from either source marks a bit; any other id returns
        // false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                androidx.lifecycle.LiveData emptyState = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            ItemBadgeBinding badge = (ItemBadgeBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variableValue) {
        // variableId is never checked, so any id replaces the view model, and a value that is not
        // a PagedSource fails this cast with ClassCastException.
        this.viewModel = (PagedSource) variableValue;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        PagedSource viewModel = this.viewModel;
        // Example: a view model swap leaves bit 4, which passes both 0xe and 0xc, so adapters,
        // emptiness and visibility all refresh. An empty-state change alone leaves bit 2, which
        // passes 0xe but not 0xc, so only the three visibilities update.
        long emptyStateFlags = dirtyFlags & 0xeL;
        int viewModelIsEmpty = 0;
        RecyclerView.Adapter viewModelListAdapter = null;
        RecyclerView.Adapter viewModelFooter;
        int emptyStateVisibility;

        if (emptyStateFlags != 0L) {
            int empty;
            // Adapters and isEmpty are read only on bits 4 or 8. With a null view model they fall
            // back to null adapters and not-empty.
            if ((dirtyFlags & 0xcL) != 0L && viewModel != null) {
                viewModelFooter = viewModel.getFooter();
                viewModelListAdapter = viewModel.getListState();
                empty = viewModel.isEmpty() ? 1 : 0;
            } else {
                empty = 0;
                viewModelFooter = null;
                viewModelListAdapter = null;
            }
            androidx.lifecycle.LiveData viewModelEmptyState;
            if (viewModel != null) {
                viewModelEmptyState = viewModel.getEmptyState();
            } else {
                viewModelEmptyState = null;
            }
            // Registering under local id 1 routes later value changes of this LiveData to
            // onFieldChange, and from there to bit 2. It receives null when there is no view
            // model.
            updateLiveDataRegistration(1, viewModelEmptyState);
            boolean hasContent = BindingUtil2.safeUnbox(viewModelEmptyState != null ? (Boolean) viewModelEmptyState.getValue() : null);
            if (emptyStateFlags != 0L) {
                dirtyFlags |= hasContent ? 32L : 16L;
            }
            // The secondary list, title and hint show when the LiveData holds true; they are GONE
            // whenever safeUnbox yields false.
            emptyStateVisibility = hasContent ? View.VISIBLE : View.GONE;
            viewModelIsEmpty = empty;
        } else {
            emptyStateVisibility = 0;
            viewModelFooter = null;
        }

        // Only a full invalidation re-applies these fixed resources to the included badge layout;
        // a view model swap does not repeat them.
        if ((dirtyFlags & 0x8L) != 0) {
            Outlines.bindColor(root, 2131099715, includedLayout);
            Outlines.bindTitle(root, 2132018460, includedLayout);
            Outlines.bindSubtitle(root, 2132017487, includedLayout);
            Outlines.bindIcon(root, 2131231558, includedLayout);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The badge layout is visible only when the view model reported isEmpty on this pass.
            this.includedLayout.setVisible(viewModelIsEmpty != 0);
            PagingViewModel.setupRecyclerView(listView, viewModelListAdapter);
            this.secondaryList.setAdapter(viewModelFooter);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.secondaryList.setVisibility(emptyStateVisibility);
            this.titleText.setVisibility(emptyStateVisibility);
            this.hintText.setVisibility(emptyStateVisibility);
        }
        // This runs on every pass, even when no bit matched, so changes inside the badge binding
        // (bit 1) are applied through this call.
        includedLayout.executePendingBindings();
    }
}
