/*
 * Binds the orders layout's recycler view to the adapter of the bound view model, and records
 * pending work in the dirtyFlags bit mask. Binding a view model (s) or a reported change to it (l)
 * sets a bit, and i sets bit 4. b takes the mask under the lock, clears it, and reapplies the
 * adapter if any of the three bits was set.
 */
package app.databinding.orders;

import app.paging.ui.PagingViewModel;
import app.pets.PetSelectionFragment;
import app.widget.PetListViewModel;
import com.garlador.client.R;
import O0.a0_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.databinding.d_2;

public final class OrdersBindingImpl extends OrdersBindingBase  {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    static {
        viewIdIndex.put(R.id.recycler_view, 2);
        viewIdIndex.put(R.id.scanner_view, 3);
        viewIdIndex.put(R.id.pickImage, 4);}
    public long dirtyFlags;
    @Override
    public final void b() {
        long dirtyFlagsLocal;
        // The mask is read and cleared under the same lock that l and s use to set bits. A change
        // that arrives while b runs therefore stays pending for the next pass.
        synchronized(this) { dirtyFlagsLocal = dirtyFlags; dirtyFlags = 0; }
        PetSelectionFragment viewModelJavaLangObjectNull = viewModel;
        a0_2 recyclerViewViewModelsnull = null;
        // Mask 7 covers bits 1, 2 and 4, so even flags of 2 from a field-3 change cause a rebind.
        // With no view model bound, setupRecyclerView receives a null adapter.
        if ((dirtyFlagsLocal & 7) != 0) { if (viewModelJavaLangObjectNull != null) {recyclerViewViewModelsnull = viewModelJavaLangObjectNull.getAdapter(); } }
        if ((dirtyFlagsLocal & 7) != 0) { PagingViewModel.setupRecyclerView(this.recyclerView, recyclerViewViewModelsnull); }
    }
    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) { return true; }
        }
        return false;
    }
    @Override
    public final void i() {
        // Plain assignment rather than OR: bit 4 alone passes the mask-7 test in b, so it triggers
        // the full rebind.
        synchronized(this) { dirtyFlags = 4; }
        n();
    }
    @Override
    public final boolean l(int localFieldId, int fieldId, Object observable) {
        switch (localFieldId) {
        // Local field 0 is the id under which s registers the view model through u(0, ...).
        case 0 :
            PetListViewModel  observable_ = (PetListViewModel ) observable;
              // Field id 0 maps to bit 1 and field id 3 to bit 2. Any other field id falls through
              // and returns false.
              switch(fieldId) {
                  case 0: {
                      synchronized(this) { dirtyFlags |= 1L; }
                      return true;
                  }
                  case 3: {
                      synchronized(this) { dirtyFlags |= 2L; }
                      return true;
                  }
              }
        }
        return false;
    }
    @Override
    public final boolean s(int variableId, Object variable) {
        PetListViewModel  someRefId = (PetListViewModel ) variable;
        u(0, someRefId);
        this.viewModel = someRefId;
        // Bit 1 is set under the lock before n() is called, so the next b pass reapplies the
        // adapter.
        synchronized(this) { dirtyFlags |= 1; } a(0);
        n();
        return true;
    }
    public OrdersBindingImpl(d_2 rootRef, View root, MaterialButton someTag0, ConstraintLayout someTag, RecyclerView someTag2) {
        super(rootRef, root, someTag0, someTag, someTag2);
    }
}
