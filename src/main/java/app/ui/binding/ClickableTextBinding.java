/*
 * Connects an OnViewClickListener view model to titleText's click handler and tracks pending work
 * in the dirtyFlags bit mask. setVariableValue and invalidateAll set bits and request a rebind.
 * executeBindings then takes a snapshot of the mask, clears it, and installs the listener, aimed
 * at the current view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;
import app.family.OnViewClickListener;

/**
 * Binds an OnViewClickListener so that a tap on titleText goes through a reused
 * FamilyActionClickListener.
 */
public final class ClickableTextBinding extends TextItemBinding {
    /**
     * Static table that maps view ids to binding slot indexes, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131361958, 2);
        sViewsWithIds.put(2131363025, 3);
    }

    public FamilyActionClickListener listener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation. Every read and write of this
     * field happens inside synchronized(this).
     */
    public long dirtyFlags;
    public ClickableTextBinding(DataBindingComponent _bindingComponent, View _root,
        AppCompatTextView titleText) {
        super(_bindingComponent, _root, titleText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int fieldId, Object value) {
        // fieldId is never checked, so any value is cast to OnViewClickListener, and a value of
        // another type throws ClassCastException.
        this.viewModel = (OnViewClickListener) value;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 still falls
            // inside the 0x3 mask that executeBindings tests, so the listener is rebound.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock means a change flagged after this point sets a fresh
            // bit for the next pass.
            this.dirtyFlags = 0;
        }
        OnViewClickListener viewModel = this.viewModel;
        long clickFlags = dirtyFlags & 0x3L;
        FamilyActionClickListener viewModelViewModelClickOnClickListenerActionClickListener18 = null;

        // With no view model the local listener stays null, so the setOnClickListener call below
        // removes titleText's click handler.
        if (clickFlags != 0 && viewModel != null) {
            viewModelViewModelClickOnClickListenerActionClickListener18 = this.listener;

            // The listener is created once and after that only pointed at the new view model, so
            // repeated binds reuse the same object.
            if ((viewModelViewModelClickOnClickListenerActionClickListener18) == (null)) {
                listener = viewModelViewModelClickOnClickListenerActionClickListener18 = new FamilyActionClickListener();
            }
            viewModelViewModelClickOnClickListenerActionClickListener18.viewModel = viewModel;
        }
        if (clickFlags != 0) {
            this.titleText.setOnClickListener(viewModelViewModelClickOnClickListenerActionClickListener18);
        }
    }
}
