/*
 * Binds an empty-state screen: a recycler view fed by the article view model's paging adapter, and
 * an included layout shown only when selectedIndex is 0. Changes are recorded as bits in
 * mDirtyFlags (1 included binding, 2 view model, 4 its field 110, 8 full invalidate).
 * executeBindings clears these bits under the lock, updates only the views whose bits are set, and
 * then flushes the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import util.ArrayIterators;
import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.feed.ArticleViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;

public final class EmptyListBinding2 extends AbstractItemBinding4 {

    public static final StateHolder sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    static {
        StateHolder stateHolder = new StateHolder(4);
        sIncludes = stateHolder;
        // Registers the view_empty include at slot 2 under the root at index 0, so mapBindings
        // returns its binding in objects[2].
        stateHolder.setArrays(0, new String[]{"view_empty"}, new int[]{2}, new int[]{2131558867});
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131362761, 3);
    }

    public EmptyListBinding2(View view) {
        // There are four slots: 0 is the root layout, 1 the recycler view, 2 the included binding,
        // and 3 a view with only an id, for which this class keeps no field.
        this(view, BindingUtil2.mapBindings(view, 4, sIncludes, sViewsWithIds));
    }

    private EmptyListBinding2(View view, Object[] objects) {
        super(null, view, (ItemBadgeBinding) objects[2], (ConstraintLayout) objects[0]);
        BindingUtil2 included = (ItemBadgeBinding) target;
        if (included != null) {
            included.containingBinding = this;
        }
        ((ConstraintLayout) root).setTag(null);
        recyclerView = (RecyclerView) objects[1];
        recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The include's own pending work also counts, since its bindings run at the end of
        // executeBindings.
        if (((ItemBadgeBinding) target).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone reaches every branch of executeBindings,
            // because it lies in both masks 0xe and 0xa.
            mDirtyFlags = 8L;
        }
        ((ItemBadgeBinding) target).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int j, Object obj) {
        if (i != 0) {
            if (i == 1) {
                ArticleViewModel articleViewModel = (ArticleViewModel) obj;
                if (j == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                } else if (j == 110) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        return true;
                    }
                } else {
                    return false;
                }
            }
            return false;
        }
        ItemBadgeBinding itemBadgeBinding = (ItemBadgeBinding) obj;
        if (j == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id is taken as the view model and registered under local id 1, so its
        // notifications arrive in onFieldChange with i == 1.
        ArticleViewModel posts = (ArticleViewModel) obj;
        updateRegistration(1, posts);
        viewModel = posts;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((ItemBadgeBinding) target).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ArticleViewModel articleViewModel = (ArticleViewModel) viewModel;
        // 0xe is bits 2, 4 and 8, so visibility is recomputed for any view-model change. With
        // flags 4 alone, the adapter branch below is skipped because 4 & 0xa is 0.
        long dirtyViewModel = 0xeL & j;
        boolean z = false;
        PagingBindingAdapter pagingBindingAdapter = null;
        if (dirtyViewModel != 0L) {
            if ((j & 0xaL) != 0L && articleViewModel != null) {
                pagingBindingAdapter = articleViewModel.createAdapter();
            }
            // The include is shown only for a model whose selectedIndex is 0; a null model hides
            // it.
            if (articleViewModel != null && articleViewModel.selectedIndex == 0) {
                z = true;
            }
        }
        // The include's color, text and icon resources are set only on a full invalidate.
        if ((j & 8L) != 0L) {
            ArrayIterators.setColor(this.root, 2131099715, ((ItemBadgeBinding) target));
            ArrayIterators.setText(this.root, 2132018405, ((ItemBadgeBinding) target));
            ArrayIterators.setIcon(this.root, 2131231554, ((ItemBadgeBinding) target));
        }
        if (dirtyViewModel != 0L) {
            ((ItemBadgeBinding) target).setVisible(z);
        }
        // Runs for bit 2 or 8, and passes a null adapter when there is no model.
        if ((j & 0xaL) != 0L) {
            PagingViewModel.setupRecyclerView(recyclerView, pagingBindingAdapter);
        }
        ((ItemBadgeBinding) target).executePendingBindings();
    }
}
