/*
 * Connects a JallaVioViewModel's adapter to the layout's RecyclerView. The constructor resolves
 * views into a three-slot array and requests a full rebind. s stores a new model and marks it
 * changed, and l marks it changed when the model reports field 0. b then takes the pending bits
 * and hands the model's adapter to PagingViewModel.setupRecyclerView.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlador.client.R;

import app.detail.JallaVioViewModel;
import app.paging.ui.PagingViewModel;

/**
 * Binds the adapter of a JallaVioViewModel to recyclerView. Bits: 1 model changed, 2 full rebind.
 */
public final class ListBinding4 extends BaseItemRewardBinding {

    /**
     * Maps the toolbar id to slot 2 of the bindings array; slot 0 is the root layout and slot 1
     * the list.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;

    public long dirtyFlags;

    public final RecyclerView recyclerView;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 2);
    }

    public ListBinding4(View rootView) {
        this(rootView, e0.n_2.k(rootView, 3, null, VIEWS_WITH_IDS));
    }

    private ListBinding4(View rootView, Object[] bindings) {
        super(null, rootView, (ConstraintLayout) bindings[0]);
        // Marks every bit pending while the views are wired; the i() call at the end of the
        // constructor replaces this with the full-rebind bit alone.
        this.dirtyFlags = -1;

        Toolbar toolbar = (Toolbar) bindings[2];
        ((ConstraintLayout) target).setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);

        r(rootView);
        i();
    }

    /**
     * Copies and clears the bits in one locked step. A change flagged while this pass runs is kept
     * for the next pass instead of being lost.
     */
    @Override
    public final void b() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        JallaVioViewModel model = (JallaVioViewModel) palette;
        RecyclerView.Adapter adapter = null;

        // Mask 3 covers both the model-changed and the full-rebind bits. With no model the adapter
        // stays null, and setupRecyclerView still receives that null.
        if ((flags & 3) != 0 && model != null) {
            adapter = model.getAdapter();
        }

        if ((flags & 3) != 0) {
            PagingViewModel.setupRecyclerView(this.recyclerView, adapter);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Assigns 2 instead of OR-ing, so any bits already pending are replaced by the full-rebind
     * bit.
     */
    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        n();
    }

    /**
     * Handles only local id 0, the id s registers the model under; any other id reports no change.
     */
    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this_onFieldChange((JallaVioViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the model schedules a rebind; any other field id returns false and leaves
     * the bits untouched.
     */
    private boolean this_onFieldChange(JallaVioViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * variableId is ignored, so whatever is passed is cast to JallaVioViewModel, and a value of
     * another type throws ClassCastException.
     */
    @Override
    public final boolean s(int variableId, Object variable) {
        JallaVioViewModel viewModel = (JallaVioViewModel) variable;
        super.u(0, (JallaVioViewModel) variable);
        this.palette = viewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        super.a(0);
        n();
        return true;
    }
}
