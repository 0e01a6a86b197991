/*
 * Binds a FamilyPetListViewModel to a recycler list and a title. s() stores the model and raises
 * bit 1, l() maps field ids 0, 207 and 3 to bits 1, 2 and 4, and i() raises bit 8. b() then
 * refreshes the list when bit 1, 4 or 8 is set, and the title when bit 1, 2 or 8 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.family.FamilyPetListViewModel;
import app.paging.ui.PagingViewModel;
import app.pets.PetSelectionFragment;
import app.util3.TextBindingAdapters;

public final class ListBinding3 extends ToolbarRecyclerBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0 and the constructor calls nothing, so the first pass waits for a later s() or
     * i().
     */
    public long mDirtyFlags;

    public ListBinding3(e0.d_2 bindingComponent, View root, RecyclerView listView, Toolbar toolbarLayout, AppCompatTextView titleText) {
        super((app.databinding.DataBindingComponent) bindingComponent, root, listView, toolbarLayout, titleText);
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        RecyclerView.Adapter listViewTrackerV = null;
        FamilyPetListViewModel listL = adapter;

        String titleV = null;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                // With no model both values stay null and are still pushed, so the list gets a
                // null state and the title gets null text.
                if (listL != null) {
                    listViewTrackerV = listL.getListState();
                }
            }
            if ((dirtyFlags & 11L) != 0L) {
                if (listL != null) {
                    titleV = listL.family.getFamilyName();
                }
            }
        }
        // Mask 13 is 8|4|1 and mask 11 is 8|2|1. A field-207 change gives flags 2, which skips the
        // list setup and only rewrites the title.
        if ((dirtyFlags & 13L) != 0L) {
            PagingViewModel.setupRecyclerView(this.listView, listViewTrackerV);
        }
        if ((dirtyFlags & 11L) != 0L) {
            TextBindingAdapters.setTextSafe(this.titleView, titleV);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            PetSelectionFragment changedViewModel = (PetSelectionFragment) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
            if (fieldId == 207) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
            if (fieldId == 3) {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // The variable is cast to PetSelectionFragment and then to FamilyPetListViewModel, so it
        // must be both; variableId is ignored.
        PetSelectionFragment model = (PetSelectionFragment) variable;
        u(0, model);
        this.adapter = (FamilyPetListViewModel) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361917, 3);
        sViewsWithIds.put(2131362309, 4);
        sViewsWithIds.put(2131362761, 5);
        sViewsWithIds.put(2131363001, 6);
    }
}
