/*
 * Binds a shop header to PagingViewModel: the list view is set up from the presenter's list state,
 * and the action button is tinted from AppConfig. Bit 1 marks a new presenter or a whole-object
 * change, and bit 2 a full invalidate. executeBindings clears both bits under the lock, updates
 * the list for either bit, and updates the tint only for bit 2.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingViewModel;
import app.util3.ColorBindingAdapters;

public final class ShopHeaderBinding extends ContentListBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131361958, 3);
        sViewsWithIds.put(2131363025, 4);
        sViewsWithIds.put(2131362996, 5);
        sViewsWithIds.put(2131362036, 6);
    }

    public ShopHeaderBinding(DataBindingComponent dataBindingComponent, View rootView, AppCompatImageButton backButton, MaterialButton actionButton, ConstraintLayout headerLayout, RecyclerView listView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super((e0.d_2) dataBindingComponent, rootView, backButton, actionButton, headerLayout, listView, titleText, subtitleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        // Only local id 0 with field 0 counts; other fields of the presenter do not trigger a
        // rebind.
        if (i == 0) {
            PagingViewModel pagingViewModel = (PagingViewModel) obj;
            if (j == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        PagingViewModel presenter = (PagingViewModel) obj;
        // Any variable id is taken as the presenter and registered at local id 0, so its
        // whole-object changes reach onFieldChange.
        updateRegistration(0, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        PagingViewModel presenter;
        RecyclerView.Adapter itemListState;
        int pendingCount;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        presenter = this.presenter;
        long j2 = j & 2L;
        // The list state is read for bit 1 or 2 when a presenter exists; otherwise null is passed
        // to setupRecyclerView.
        if ((j & 3L) == 0L || presenter == null) {
            itemListState = null;
        } else {
            itemListState = presenter.getListState();
        }
        // The tint value is read only on a full invalidate. For example, setVariable alone gives j
        // = 1, so j & 2 is 0: the button keeps its tint and only the list is refreshed.
        if (j2 != 0L) {
            pendingCount = AppConfig.pendingCount;
        } else {
            pendingCount = 0;
        }
        if (j2 != 0L) {
            ColorBindingAdapters.setTint(actionButton, pendingCount);
        }
        if ((j & 3L) != 0L) {
            PagingViewModel.setupRecyclerView(listView, itemListState);
        }
    }
}
