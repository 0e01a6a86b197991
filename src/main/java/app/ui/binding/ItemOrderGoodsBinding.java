/*
 * Binds one goods row from a GoodsInOrderViewModel into views held partly by DataBindingBase
 * (secondView, thirdView, fourthView) and partly by its own fields. The dirty-flag cycle is the
 * same as in ItemGoodsListBinding: bit 1 for a model or field-0 change, bit 2 for invalidateAll.
 * executeBindings applies everything when either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.orders.GoodsInOrderViewModel;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;

import com.garlador.client.db.entity.GoodsInOrderEntity;

public final class ItemOrderGoodsBinding extends DataBindingBase {
    /**
     * Maps one view id to slot 6. That view goes to the base constructor but gets no bound value
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final AppCompatTextView mQuantityText;
    public final AppCompatTextView mDivider;

    static {
        sViewsWithIds.put(2131362103, 6);
    }

    public ItemOrderGoodsBinding(View view) {
        this(view, BindingUtil2.mapBindings(view, 7, null, sViewsWithIds));
    }

    private ItemOrderGoodsBinding(View view, Object[] components) {
        // The base class receives the id-mapped slot 6 view, the slot 1 image and the slot 2 and 3
        // text views.
        super(null, view, (View) components[6], (AppCompatImageView) components[1], (AppCompatTextView) components[2],
                (AppCompatTextView) components[3]);
        ((AppCompatImageView) secondView).setTag(null);
        ((ConstraintLayout) components[0]).setTag(null);
        mQuantityText = (AppCompatTextView) components[4];
        mQuantityText.setTag(null);
        mDivider = (AppCompatTextView) components[5];
        mDivider.setTag(null);
        ((AppCompatTextView) thirdView).setTag(null);
        ((AppCompatTextView) fourthView).setTag(null);
        bindRoot(view);
        // Schedules a first pass. With no model, the description, name and image are cleared, and
        // mDivider and thirdView are hidden.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so changes made during the pass leave bits set for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The base class field is read once and cast; the model's item must be a
        // GoodsInOrderEntity.
        GoodsInOrderViewModel model = (GoodsInOrderViewModel) viewModel;
        long changed = dirtyFlags & 3L;
        int typeVisibility = 0;
        int standaloneVisibility = 0;
        String description = null;
        String goodsName = null;
        String imageUrl = null;
        if (changed != 0L) {
            boolean isGoods;
            boolean standalone;
            if (model != null) {
                description = model.getGoodsDescription();
                // Item types up to 2 show mDivider, and a higher type hides it; e.g. type 3 gives
                // GONE (8).
                isGoods = ((GoodsInOrderEntity) model.item).getType() <= 2;
                imageUrl = model.getImageUrl();
                // isStandalone controls thirdView: true shows it, while false or no model hides
                // it.
                standalone = model.isStandalone;
                goodsName = ((GoodsInOrderEntity) model.item).getGoodsName();
            } else {
                isGoods = false;
                standalone = false;
            }
            if (changed != 0L) {
                dirtyFlags |= isGoods ? 8L : 4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= standalone ? 32L : 16L;
            }
            typeVisibility = isGoods ? 0 : 8;
            standaloneVisibility = standalone ? 0 : 8;
        }
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindings.loadTransformedImage((AppCompatImageView) secondView, imageUrl, null, null, null, false, false);
            // The goods description is written into mQuantityText, not into a separate description
            // view.
            TextBindingAdapters.setText(mQuantityText, description);
            mDivider.setVisibility(typeVisibility);
            ((AppCompatTextView) thirdView).setVisibility(standaloneVisibility);
            TextBindingAdapters.setText((AppCompatTextView) fourthView, goodsName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with bit 2, which still satisfies the mask 3 test in
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 on the registered model marks the row dirty; every other change returns
        // false.
        if (localFieldId == 0) {
            GoodsInOrderViewModel model = (GoodsInOrderViewModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean setVariableInternal(int variableId, Object variable) {
        // Any variableId is accepted; a value that is neither a GoodsInOrderViewModel nor null
        // throws ClassCastException.
        GoodsInOrderViewModel model = (GoodsInOrderViewModel) variable;
        // Moves the change registration to the new model at local field 0 before it becomes the
        // bound model.
        updateRegistration(0, model);
        viewModel = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
