/*
 * Connects a GoodsCouponItem to an item row: the image view held in target and the nameView text.
 * setVariableValue and changes to the item at local slot 0 both set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings refreshes both views whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.GoodsEntity;

import app.util3.TextBindingAdapters;
import app.coupon.GoodsCouponItem;
import app.databinding.BindingUtil2;
import app.view.ViewBindings;

public final class GoodsItemBinding extends BaseItemRewardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362815, 3);
    }

    public long dirtyFlags;
    public final AppCompatTextView nameView;
    public GoodsItemBinding(View _root) {
        // Uses four binding slots: 0 is the root ConstraintLayout, 1 the image, 2 the name text,
        // and 3 is reached through sViewsWithIds.
        this(_root, BindingUtil2.mapBindings(_root, 4, null, sViewsWithIds));
    }

    private GoodsItemBinding(View _root, Object[] bindings) {
        super(null, _root,
            (ShapeableImageView) bindings[1]);
        // invalidateAll at the end of this constructor replaces the -1L with 0x2.
        this.dirtyFlags = -1L;
        ((ShapeableImageView) target).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView = (AppCompatTextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(_root);
        invalidateAll();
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
        GoodsCouponItem palette = (GoodsCouponItem) value;
        // Registering under slot 0 routes the item's change notifications to case 0 of
        // onFieldChange, which sets the same 0x1 bit.
        this.updateRegistration(0, palette);

        this.palette = palette;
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
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observedObj) {
        switch (localFieldId) {
            case 0 :
                return this.onChangePalette((GoodsCouponItem) observedObj, fieldId);
        }
        return false;
    }

    private boolean onChangePalette(GoodsCouponItem palette, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind. Every other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stringValueOfGoodsGetTName = null;
        java.lang.String paletteGetTImageUrl = null;
        // The inherited palette field is cast back to GoodsCouponItem for use here.
        GoodsCouponItem palette = (GoodsCouponItem) this.palette;
        long paletteFlags = dirtyFlags & 0x3L;

        if (paletteFlags != 0 && palette != null) {
            // palette.item is cast to GoodsEntity, so an item of another type throws
            // ClassCastException.
            stringValueOfGoodsGetTName = ((GoodsEntity) palette.item).getName();
            paletteGetTImageUrl = palette.getImageUrl();
        }
        if (paletteFlags != 0) {
            // When no item is bound, null is passed for both the image URL and the name.
            ViewBindings.loadTransformedImage((ShapeableImageView)this.target, paletteGetTImageUrl, null, null, null, false, false);
            TextBindingAdapters.setText(this.nameView, stringValueOfGoodsGetTName);
        }
    }
}
