/*
 * Binds a PopupClickHandler to the popup layout's image and close views. setPopup, or setVariable
 * with any id, stores the handler, marks it dirty and asks for a rebind. executeBindings then
 * loads the entity into the image with Glide and attaches both click listeners. The dirty flags
 * are read and written only inside synchronized(this).
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlador.client.R;

import app.databinding.BindingUtil2;
import app.dialog2.PopupClickHandler;

/**
 * Binding of dialog_normal_popup, the event popup of the home screen: its image shows the popup's
 * entity (a drawable id or an image URL) and opens the popup's target when tapped; the close view
 * hands the tap to the popup's listener. kind is the layout variant (0 = the only one).
 */
public final class TitleBinding extends BindingUtil2 {
    /**
     * Maps the layout's view ids to slots in the bindings array: image to 1 and close to 2. Slot 0
     * is not read here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.close, 2);
    }

    public final int kind;
    public final ImageView imageView;
    public final View closeView;
    public PopupClickHandler popup;
    /**
     * Bit 1 means the popup changed and bit 2 means a full invalidate. The value is -1 (all bits)
     * until the constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public TitleBinding(View view, int kind) {
        this(view, BindingUtil2.mapBindings(view, 3, null, sViewsWithIds), kind);
    }

    private TitleBinding(View view, Object[] bindings, int kind) {
        // One local field slot is passed to the base, but onFieldChange always returns false.
        super(1, view, null);
        this.kind = kind;
        this.imageView = (ImageView) bindings[1];
        this.closeView = (View) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    public final void setPopup(PopupClickHandler popup) {
        this.popup = popup;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        PopupClickHandler popup;
        synchronized (this) {
            this.mDirtyFlags = 0L;
            popup = this.popup;
        }
        // With no popup nothing is bound, so the views keep any listeners they had before.
        if (popup == null) {
            return;
        }
        // The views are null-checked because a slot stays null when the layout lacks that id.
        if (imageView != null) {
            Glide.with(imageView).load(popup.getEntity()).into(imageView);
            imageView.setOnClickListener(popup::onClick);
        }
        if (closeView != null) {
            closeView.setOnClickListener(popup::dispatchClick);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets the flags instead of OR-ing them, so a pending bit 1 is dropped. Nothing
            // is lost, because executeBindings reads the popup field anyway.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Every variable id is treated as the popup, and a value of another type throws
        // ClassCastException.
        setPopup((PopupClickHandler) value);
        return true;
    }
}
