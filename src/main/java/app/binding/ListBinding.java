/*
 * Binds an EmojiViewModel to a screen with a RecyclerView and a progress bar. The list gets the
 * adapter from createAdapter(), and the progress bar follows the loading LiveData. s() and l()
 * record changes as bits in dirtyFlags, and b() applies only the parts those bits select.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.emoji.picker.EmojiViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.databinding.n_2;

public final class ListBinding extends n_2 {

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public EmojiViewModel viewModel;

    // Bit set of pending changes; cleared when the bindings run.
    public long dirtyFlags;

    public ListBinding(View root) {
        // The root is passed to k with a count of 3 and no id map. The private constructor reads
        // slot 0 as the root ConstraintLayout, slot 1 as the RecyclerView and slot 2 as the
        // ProgressBar.
        this(root, k(root, 3, null, null));
    }

    private ListBinding(View iView, Object[] bindings) {
        super(2, iView, null);

        this.recyclerView = (RecyclerView) bindings[1];
        // Overwritten by i() a few lines down, which sets only the full-refresh bit 0x4.
        this.dirtyFlags = -1;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);

        this.r(iView);
        this.i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int progressVisibility = 0;
        EmojiViewModel viewModel = this.viewModel;

        PagingBindingAdapter adapter = null;
        // Bits: 0x1 means loading changed, 0x2 that the view model was replaced, and 0x4 a full
        // refresh. Mask 0x7 updates the progress bar and 0x6 the adapter. For example, a lone 0x1
        // changes visibility but keeps the current adapter, while 0x2 builds a new one through
        // createAdapter().
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    adapter = viewModel.createAdapter();
                }
            }

            LiveData isLoading = null;
            if (viewModel != null) {
                isLoading = viewModel.loading;
            }
            this.t(0, isLoading);
            boolean loadingBoolean = p(isLoading != null ? (Boolean) isLoading.getValue() : null);

            if ((dirtyFlags & 0x7L) != 0)
                dirtyFlags |= (loadingBoolean ? 0x10L : 0x8L);

            // 0 and 8 are View.VISIBLE and View.GONE.
            progressVisibility = (loadingBoolean ? 0 : 8);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // With no view model, adapter stays null and the list's adapter is cleared.
            this.recyclerView.setAdapter(adapter);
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
            // 0x4 lies in both masks, so the next b() creates the adapter and sets the visibility.
            dirtyFlags = 0x4;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onFieldChangeLoadingLiveObjectLoading((LiveData) object, fieldId);
            }
            case 1: {
                return onFieldChangeViewModel((EmojiViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onFieldChangeLoadingLiveObjectLoading(LiveData loadingLiveObject, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModel(EmojiViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // variableId is ignored. A value that is not an EmojiViewModel throws ClassCastException,
        // and the method always returns true.
        EmojiViewModel viewModel = (EmojiViewModel) variable;
        this.u(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        a(0);
        n();
        return true;
    }

}
