/*
 * Holds the popup's seven views and runs a minimal dirty-flag cycle. invalidateAll marks the
 * binding dirty and asks for a rebind, hasPendingBindings reports whether that mark is still set,
 * and executeBindings drops the mark without touching any view. All three take the binding's own
 * lock around dirtyFlags, so a call from another thread sees a consistent value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;

/**
 * The premium popup's layout (ActionPopup's fallback mode) with no bound variables. Every view it
 * holds carries a binding tag, so the id map stays empty. executeBindings only clears the dirty
 * flags.
 */
public final class ImageGridBinding extends BindingUtil2 {
    /**
     * This one static map is shared by every instance, and nothing in this class adds to it.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final MaterialButton actionButton;
    public final AppCompatImageView closeImage;
    public final ShapeableImageView coverImage;
    public final AppCompatImageView iconImage;
    public final AppCompatImageView backgroundImage;
    public final AppCompatTextView titleText;
    public final View maskView;

    /**
     * Zero means nothing is pending, and one means an invalidation is waiting. It starts at zero,
     * so a new binding reports no pending work until invalidateAll runs.
     */
    public long dirtyFlags;

    public ImageGridBinding(Object bindingComponent, View root, MaterialButton actionButton, AppCompatImageView closeImage, ShapeableImageView coverImage, AppCompatImageView iconImage, AppCompatImageView backgroundImage, AppCompatTextView titleText, View maskView) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.closeImage = closeImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.maskView = maskView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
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
            dirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request does not run while this
        // binding's monitor is held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observed fields exist here, so every change notice is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object variable) {
        // No variable is stored; every one is reported as accepted.
        return true;
    }
}
