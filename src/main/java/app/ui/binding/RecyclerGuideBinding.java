/*
 * Binds a family list view model to a guide screen by giving the recycler view the adapter that
 * the model creates. Setting the model or a whole-object change marks bit 1, and invalidateAll
 * marks bit 2. executeBindings sets an adapter whenever either bit is present.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.family.FamilyListViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.databinding.d_2;

import com.garlador.client.widget.GuideView;

public final class RecyclerGuideBinding extends GuideListBindingBase {
    /**
     * Bits: 1 means the model changed and 2 means everything.
     */
    public long mDirtyFlags;
    public static final SparseIntArray sViewIds;

    public RecyclerGuideBinding(d_2 component, View root, GuideView guide, RecyclerView recycler, Toolbar toolbar, AppCompatTextView title, AppCompatTextView hint) {
        super((app.databinding.DataBindingComponent) component, root, guide, recycler, toolbar, title, hint);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        FamilyListViewModel model = this.model;
        long modelDirty = flags & 3L;
        PagingBindingAdapter adapter;
        // A null model yields a null adapter, which detaches the old one from the list.
        if (modelDirty != 0L) {
            if (model != null) {
                // createAdapter runs on every pass where the model is dirty, and its result
                // replaces the list's adapter.
                adapter = model.createAdapter();
            } else {
                adapter = null;
            }
        } else {
            adapter = null;
        }

        if (modelDirty != 0L) {
            this.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int variableId, Object object) {
        // Only a whole-object change (id 0) of the model registered at index 0 triggers a rebind.
        if (index == 0) {
            FamilyListViewModel model = (FamilyListViewModel) object;
            if (variableId == 0) {
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is taken as the model; updateRegistration starts observing it under
        // index 0.
        FamilyListViewModel model = (FamilyListViewModel) value;
        this.updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    static
    {
        // Maps layout view ids to slots 2 to 5 of the bindings array.
        sViewIds = new SparseIntArray();
        sViewIds.put(2131362761, 2);
        sViewIds.put(2131362230, 3);
        sViewIds.put(2131362875, 4);
        sViewIds.put(2131362876, 5);
    }
}
