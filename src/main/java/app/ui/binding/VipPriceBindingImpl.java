/*
 * A RewardItemBinding subclass with no bound variables or observed fields. Its only state is a
 * dirty flag, which i() sets to 1 and b() clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class VipPriceBindingImpl extends RewardItemBinding {
    /**
     * Filled once when the class loads, with eleven keys mapped to the values 1 through 11.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Zero means nothing is pending. Each read and write happens under the instance lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362310, 1);
        sViewsWithIds.put(2131362036, 2);
        sViewsWithIds.put(2131363072, 3);
        sViewsWithIds.put(2131362278, 4);
        sViewsWithIds.put(2131362253, 5);
        sViewsWithIds.put(2131362309, 6);
        sViewsWithIds.put(2131363025, 7);
        sViewsWithIds.put(2131363010, 8);
        sViewsWithIds.put(2131362937, 9);
        sViewsWithIds.put(2131361951, 10);
        sViewsWithIds.put(2131361958, 11);
    }

    @Override
    public final void b() {
        // There are no views to update, so clearing the flag is all this does; h() then reports
        // false.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        // The flag is set before n() is called, so it is already set when n() runs.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // No fields are observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        // Accepts any id and value without storing them, so every call reports success.
        return true;
    }

    public VipPriceBindingImpl(app.databinding.d_2 component, View view, MaterialButton claimButton,
            AppCompatImageView backgroundImage, ShapeableImageView iconImage, AppCompatImageView badgeImage,
            AppCompatImageView checkImage, AppCompatTextView titleText, View mask) {
        super(component, view, claimButton, backgroundImage, iconImage, badgeImage, checkImage, titleText, mask);
    }
}
