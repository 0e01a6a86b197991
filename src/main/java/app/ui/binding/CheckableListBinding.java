/*
 * Binds a layout of checkable text rows and a progress bar to a LoadingViewModel, showing the bar
 * while the model's loading LiveData holds true. setVariable stores the handler and marks it
 * dirty. After a rebind is requested, executeBindings reads the current loading value and sets the
 * bar to VISIBLE or GONE. Dirty bits in mDirtyFlags are guarded by synchronized(this) and shared
 * by setVariable, the onFieldChange callbacks and executeBindings, which takes and clears them in
 * one step. The checked rows are only handed to the superclass here, and no values are bound to
 * them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import app.databinding.BindingUtil2;
import app.settings.LoadingViewModel;

public final class CheckableListBinding extends FilterCheckBinding{

    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Pairs layout view ids with slots in the array that mapBindings fills; the constructor
        // casts slots 3 to 19 of that array into the checked rows.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(2131362761, 2);
        sViewIdMap.put(2131362895, 3);
        sViewIdMap.put(2131362896, 4);
        sViewIdMap.put(2131362897, 5);
        sViewIdMap.put(2131362898, 6);
        sViewIdMap.put(2131362899, 7);
        sViewIdMap.put(2131362909, 8);
        sViewIdMap.put(2131362894, 9);
        sViewIdMap.put(2131362900, 10);
        sViewIdMap.put(2131362901, 11);
        sViewIdMap.put(2131362902, 12);
        sViewIdMap.put(2131362903, 13);
        sViewIdMap.put(2131362904, 14);
        sViewIdMap.put(2131362905, 15);
        sViewIdMap.put(2131362906, 16);
        sViewIdMap.put(2131362907, 17);
        sViewIdMap.put(2131362908, 18);
        sViewIdMap.put(2131362910, 19);
    }
    /**
     * Bit 0x1 marks a change in the loading LiveData, 0x2 a new or changed handler, and 0x4 a full
     * invalidation. The all-ones start value is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final android.widget.ProgressBar progressBar;

    public CheckableListBinding(View root) {
        // Maps the root's views into a 20-slot array using sViewIdMap, then hands that array to
        // the private constructor.
        this(root, BindingUtil2.mapBindings(root, 20, null, sViewIdMap));
    }
    private CheckableListBinding(View root, Object[] bindings) {
        // The superclass fields follow this argument order, not slot order: slot 9 is passed first
        // and slot 8 second to last.
        super(null, root, (AppCompatCheckedTextView) bindings[9],
                (AppCompatCheckedTextView) bindings[3],
                (AppCompatCheckedTextView) bindings[4],
                (AppCompatCheckedTextView) bindings[5],
                (AppCompatCheckedTextView) bindings[6],
                (AppCompatCheckedTextView) bindings[7],
                (AppCompatCheckedTextView) bindings[10],
                (AppCompatCheckedTextView) bindings[11],
                (AppCompatCheckedTextView) bindings[12],
                (AppCompatCheckedTextView) bindings[13],
                (AppCompatCheckedTextView) bindings[14],
                (AppCompatCheckedTextView) bindings[15],
                (AppCompatCheckedTextView) bindings[16],
                (AppCompatCheckedTextView) bindings[17],
                (AppCompatCheckedTextView) bindings[18],
                (AppCompatCheckedTextView) bindings[8],
                (AppCompatCheckedTextView) bindings[19]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the progress bar; slot 0 is the root layout whose tag was cleared just above.
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set and requests a rebind, so the first executeBindings applies the
        // current loading state.
        invalidateAll();
    }

    // Every variable id sets the filter handler.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other object type fails this cast with ClassCastException. Registering under local
        // id 1 makes the handler's property changes arrive in onFieldChange as localFieldId 1.
        LoadingViewModel filterHandler = (LoadingViewModel) variable;
        updateRegistration(1, filterHandler);
        this.filterHandler = filterHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the dirty bits under the lock, so changes that arrive during binding
        // set fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean filterHandlerLoadingGetValue = null;
        LiveData<java.lang.Boolean> filterHandlerLoading = null;
        app.settings.LoadingViewModel filterHandler = this.filterHandler;
        int progressBarVisibilityProgressBarVISIBLEProgressBarGONE = 0;
        boolean safeUnboxFilterHandlerLoadingGetValue = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (filterHandler != null) {
                    // read filterHandler.loading
                    filterHandlerLoading = filterHandler.loading;
                }
                // Re-registers under local id 0 on each pass, so a swapped handler's loading
                // stream replaces the old one, and its updates come back to onFieldChange as
                // localFieldId 0.
                updateLiveDataRegistration(0, filterHandlerLoading);
                if (filterHandlerLoading != null) {
                    // read filterHandler.loading.getValue()
                    filterHandlerLoadingGetValue = (java.lang.Boolean) filterHandlerLoading.getValue();
                }


                    safeUnboxFilterHandlerLoadingGetValue = BindingUtil2.safeUnbox(filterHandlerLoadingGetValue);
                // Bits 0x10 and 0x8 record the chosen branch in the local copy only; nothing tests
                // them afterwards.
                if((dirtyFlags & 0x7L) != 0) {
                    if(safeUnboxFilterHandlerLoadingGetValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // Example: a loading value of true gives VISIBLE, and false gives GONE.
                    progressBarVisibilityProgressBarVISIBLEProgressBarGONE = ((safeUnboxFilterHandlerLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibilityProgressBarVISIBLEProgressBarGONE);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which on its own satisfies the 0x7 mask in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, int fieldId, Object opaque) {
        // Routes by the local id used at registration: 0 for the loading LiveData and 1 for the
        // handler. Other ids are ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterHandlerLoading((LiveData<java.lang.Boolean>) opaque, fieldId);
            case 1 :
                return onChangeFilterHandler((app.settings.LoadingViewModel) opaque, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterHandlerLoading(LiveData<java.lang.Boolean> filterHandlerLoading, int fieldId) {
        // Only fieldId 0 sets a dirty bit; returning true reports that the binding needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterHandler(app.settings.LoadingViewModel filterHandler, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
