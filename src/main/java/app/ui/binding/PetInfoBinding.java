/*
 * Binding for four text views that binds no data: executeBindings only clears dirtyFlags,
 * setVariable accepts any id and value without storing it, and onFieldChange reports no change.
 * invalidateAll sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
 * the next executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.DataBindingComponent;

public final class PetInfoBinding extends TextQuadBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    public PetInfoBinding(final DataBindingComponent component, final View view, final AppCompatTextView firstText, final AppCompatTextView secondText, final AppCompatTextView thirdText, final AppCompatTextView fourthText) {
        super(component, view, firstText, secondText, thirdText, fourthText);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    static {
        // Maps five raw resource id values to indices 1 through 5; PetInfoBinding.viewIdMap on the
        // following lines is the same static map as viewIdMap here.
        viewIdMap.put(2131361958, 1);
        PetInfoBinding.viewIdMap.put(2131363025, 2);
        PetInfoBinding.viewIdMap.put(2131362851, 3);
        PetInfoBinding.viewIdMap.put(2131362836, 4);
        PetInfoBinding.viewIdMap.put(2131362931, 5);
    }
}
