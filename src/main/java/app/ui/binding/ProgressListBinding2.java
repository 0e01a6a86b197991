/*
 * Shows a GoodsListViewModel's goods in a RecyclerView, with a progress bar driven by the model's
 * loading LiveData. s registers the model and sets bit 2, loading changes set bit 1 through l, and
 * i sets bit 4 for a full rebind. b takes and clears the bits and updates the bar on any of them.
 * It replaces the adapter only on a model change or a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

import app.coupon.GoodsListViewModel;
import app.paging.ui.BaseItemAdapter;

public final class ProgressListBinding2 extends ListProgressBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    /**
     * Bits: 1 loading value changed, 2 model replaced, 4 full rebind.
     */
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
    }

    public ProgressListBinding2(e0.d_2 component, View rootView, ProgressBar progressBar, RecyclerView recyclerView) {
        super((app.databinding.BindingComponent) component, rootView, progressBar, recyclerView);
    }

    /**
     * Reads and zeroes the bits under the lock, so a change flagged mid-pass is left for the next
     * pass.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        GoodsListViewModel model = viewModel;
        int progressVisibility = 0;
        BaseItemAdapter adapter = null;

        if ((flags & 7) != 0) {
            // Mask 6 leaves out bit 1, so a loading change alone computes no adapter and also
            // skips setAdapter below. Each model change or full rebind calls createAdapter again
            // and installs its result.
            adapter = ((flags & 6) == 0 || model == null) ? null : model.createAdapter();
            LiveData<?> loading = model == null ? null : model.loading;
            // The LiveData goes to t under local id 0, which l routes to the bit-1 handler; a null
            // model passes null.
            t(0, loading);
            boolean isLoading = e0.n_2.p(loading == null ? null : (Boolean) loading.getValue());
            flags |= isLoading ? 16 : 8;
            // 0 is View.VISIBLE and 8 is View.GONE.
            progressVisibility = isLoading ? 0 : 8;
        }

        if ((flags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((flags & 6) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 4 instead of OR-ing, replacing any pending bits with the full-rebind bit.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        n();
    }

    /**
     * Id 0 is the loading LiveData and id 1 the model; any other id reports no change.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this_onFieldChange((androidx.lifecycle.F_2) object, fieldId);
            case 1:
                return this_onFieldChange((GoodsListViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean this_onFieldChange(androidx.lifecycle.F_2 object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean this_onFieldChange(GoodsListViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * variableId is ignored. Local id 1 matches l's case 1, and bit 2 both re-reads loading and
     * replaces the adapter.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        GoodsListViewModel viewModel = (GoodsListViewModel) variable;
        super.u(1, (GoodsListViewModel) variable);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        super.a(0);
        n();
        return true;
    }
}
