/*
 * Connects a NoteDetailQuery to a RecyclerView and to an included binding held in the toolbar
 * field. The nested binding is driven alongside this one: its pending state, invalidation and
 * lifecycle owner are forwarded to it, and executeBindings ends by running its pending bindings.
 * Bit 0x1 tracks the included binding, 0x2 a replaced query, 0x4 field 110 of the query, and 0x8
 * full invalidation.
 */
package app.ui.binding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DataBindingComponent;
import util.ArrayIterators;
import layouts.LayoutIncludes;
import app.notes.NoteDetailQuery;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.PagingViewModel;

public final class EmptyListBinding3 extends ListContentBinding {
    /**
     * Describes one included layout, view_empty, placed at binding slot 2 of root index 0.
     */
    public static final LayoutIncludes sIncludes = new LayoutIncludes(3);
    static {
        sIncludes.setIncludes(0, new String[] {"view_empty"}, new int[] {2}, new int[] {2131558867});
    }

    public long dirtyFlags;
    public EmptyListBinding3(DataBindingComponent _bindingComponent, View _root,
        ItemBadgeBinding toolbar,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, toolbar,
            recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The included binding's pending work counts as well, so this reports true while either
        // binding has something to do.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int fieldId, Object value) {
        NoteDetailQuery viewModel = (NoteDetailQuery) value;
        // Registering under local slot 1 routes the query's changes to case 1 of onFieldChange.
        this.updateRegistration(1, viewModel);

        this.query = viewModel;
        synchronized(this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its views are fully rewritten along with
        // this binding's full pass.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeToolbar((ItemBadgeBinding) observedObj, fieldId);
            case 1 :
                return this.onChangeViewModel((NoteDetailQuery) observedObj, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ItemBadgeBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(NoteDetailQuery viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x2;
            }
            return true;
        }
        else if (fieldId == 110) {
            synchronized(this) {
                this.dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner gives the included binding the same lifecycle for any LiveData it
        // observes.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoteDetailQuery viewModel = this.query;
        // 0xe combines query replaced, field 110 changed and full invalidation. Bit 0x1, for the
        // included binding, is not part of it.
        long loadedFlags = dirtyFlags & 0xeL;
        PagingBindingAdapter viewModelAdapter = null;
        boolean viewModelLoaded = false;

        if (loadedFlags != 0) {
            if ((dirtyFlags & 0xaL) != 0 && viewModel != null) {
                // createAdapter runs only when the query was replaced or on a full pass (0xa). A
                // change flagged only 0x4 leaves the RecyclerView's adapter alone.
                viewModelAdapter = viewModel.createAdapter();
            }
            if (viewModel != null) {
                viewModelLoaded = viewModel.loaded;
            }
        }
        // The four resource-based setters on the included binding take only constant arguments, so
        // they run only on the full pass.
        if ((dirtyFlags & 0x8L) != 0) {
            ItemBadgeBinding emptyView = this.toolbar;
            ArrayIterators.setColorFromResource(root, 2131099715, emptyView);
            ItemBadgeBinding emptyView1 = this.toolbar;
            ArrayIterators.setTitleResource(root, 2132018407, emptyView1);
            ItemBadgeBinding emptyView2 = this.toolbar;
            ArrayIterators.bindMessageText(root, 2132017480, emptyView2);
            ItemBadgeBinding emptyView3 = this.toolbar;
            ArrayIterators.setIconResource(root, 2131231556, emptyView3);
        }
        if (loadedFlags != 0) {
            // setVisible receives loaded, which stays false when no query is bound.
            this.toolbar.setVisible(viewModelLoaded);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            PagingViewModel.setupRecyclerView(this.recyclerView, viewModelAdapter);
        }
        // This runs on every pass, even when no outer bits were set, so changes flagged inside the
        // included binding are flushed here.
        this.toolbar.executePendingBindings();
    }
}
