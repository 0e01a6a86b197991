/*
 * Binds a single RecyclerView to an adapter that a BadgeListViewModel creates. Setting the view
 * model, or a change from it with field id 0, sets bit 1 in dirtyFlags, and invalidateAll sets bit
 * 2. Each of these requests a rebind. executeBindings then takes and clears the bits under the
 * lock and, if either bit is set, installs a newly created adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.BadgeListViewModel;
import app.databinding.BindingBase;
import app.databinding.DataBindingComponent;
import app.paging.ui.BaseItemAdapter;

public final class BadgeListBinding extends BindingBase {
    public final RecyclerView recyclerView;

    public BadgeListViewModel viewModel;
    public long dirtyFlags;

    public BadgeListBinding(DataBindingComponent bindingComponent, View root, RecyclerView content) {
        super(1, root, bindingComponent);
        this.recyclerView = content;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives while binding runs sets its
        // bit again and is handled on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BadgeListViewModel viewModel = this.viewModel;
        BaseItemAdapter viewModelCreateAdapter = null;
        long calculatedFlags = dirtyFlags & 3L;
        // Mask 3 covers both bits. With a null view model the adapter stays null, so the list is
        // left with no adapter.
        if (calculatedFlags != 0L && viewModel != null) {
            viewModelCreateAdapter = viewModel.createAdapter();
        }

        if (calculatedFlags != 0L) {
            this.recyclerView.setAdapter(viewModelCreateAdapter);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by bit 2, which mask 3
            // still picks up.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 ->
            {
                return onChangeViewModel((BadgeListViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(BadgeListViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variableId is accepted and the value is cast to BadgeListViewModel; a value of
        // another type fails the cast.
        setViewModel((BadgeListViewModel) variable);
        return true;
    }

    private void setViewModel(BadgeListViewModel viewModel) {
        // Registers the model at local field 0, so its notifications arrive at case 0 of
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }
}
