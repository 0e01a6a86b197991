/*
 * Binds an EmptyViewModel to the primary button, attaching a reusable VipOpenClickListener that
 * holds the current model. Two dirty bits drive it: 0x1 when the model is set or changes as a
 * whole, and 0x2 for the full pass requested by i(). b() clears both under the lock and reattaches
 * the click listener whenever either one is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.button.MaterialButton;

import app.breed.EmptyViewModel;
import app.databinding.d_2;

public final class ButtonPanelBinding
        extends BaseButtonBinding {
    /**
     * Fixed key-to-slot table filled once in the static block; its four entries map to slots 2
     * through 5.
     */
    public static final SparseIntArray idToIndexMap;
    public VipOpenClickListener clickListener;
    public long mDirtyFlags;

    public ButtonPanelBinding(d_2 paramDataBindingComponent, View paramView, MaterialButton paramMaterialButton, AppCompatImageView p4) {
        super((app.databinding.DataBindingComponent) paramDataBindingComponent, paramView, paramMaterialButton, p4);
    }

    static {
        SparseIntArray localSparseIntArray = new SparseIntArray();
        idToIndexMap = localSparseIntArray;
        localSparseIntArray.put(2131362761, 2);
        idToIndexMap.put(2131362559, 3);
        idToIndexMap.put(2131362036, 4);
        idToIndexMap.put(2131362309, 5);
    }

    @Override
    public final void b() {
        long l1;
        synchronized (this) {
            l1 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptyViewModel localEmptyViewModel = this.viewModel;
        VipOpenClickListener localOnClickListener = null;
        // With no model the listener stays null, so the call below removes any earlier click
        // handler from primaryButton.
        if (((l1 & 0x3) != 0L) &&
                ((localEmptyViewModel != null))) {
            localOnClickListener = this.clickListener;
            if (localOnClickListener == null) {
                localOnClickListener = new VipOpenClickListener();
                this.clickListener = localOnClickListener;
            }
            localOnClickListener.owner = localEmptyViewModel;
        }
        if ((l1 & 0x3) != 0L)
            this.primaryButton.setOnClickListener(localOnClickListener);
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        // Bit 0x2 is used for the full pass; 0x3 in b() covers it together with the model bit.
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        n();
    }

    @Override
    public final boolean l(int paramInt1, int paramInt2, Object paramObject) {
        // Only property id 0 on field 0 marks the panel dirty; any other notification is ignored
        // and returns false.
        if (paramInt1 == 0) {
            EmptyViewModel localEmptyViewModel = (EmptyViewModel) paramObject;
            if (paramInt2 == 0)
                synchronized (this) {
                    this.mDirtyFlags = (this.mDirtyFlags | 0x1L);
                    return true;
                }
        }
        return false;
    }

    /**
     * paramInt is not checked; the object is stored as the model, bit 0x1 is set, and true is
     * always returned.
     */
    @Override
    public final boolean s(int paramInt, Object paramObject) {
        EmptyViewModel paramEmptyViewModel = (EmptyViewModel) paramObject;
        u(0, paramEmptyViewModel);
        this.viewModel = paramEmptyViewModel;
        synchronized (this) {
            this.mDirtyFlags = (1L | this.mDirtyFlags);
        }
        a(0);
        n();
        return true;
    }
}
