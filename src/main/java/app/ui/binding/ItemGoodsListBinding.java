/*
 * Binds one goods-in-order row from a GoodsInOrderViewModel: name, description, image URL, a child
 * adapter and flags that decide which views are shown. setVariableInternal and onFieldChange set
 * bit 1 of mDirtyFlags and invalidateAll sets bit 2, and each of them calls requestRebind.
 * executeBindings takes and clears the flags under the lock and writes every view whenever either
 * bit is set. Field 0 is the only model change it reacts to, so any update re-applies the whole
 * row.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BindingUtil2;
import app.orders.GoodsInOrderViewModel;
import app.paging.ui.BaseItemAdapter;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import com.garlador.client.db.entity.GoodsInOrderEntity;

import java.util.List;

public final class ItemGoodsListBinding extends BindingUtil2 {
    public GoodsInOrderViewModel mViewModel;
    public final AppCompatImageView mImageView;
    public final RecyclerView mRecyclerView;
    public final AppCompatTextView mTitleText;
    /**
     * Bit 1 marks a model change and bit 2 a full invalidation; executeBindings acts when either
     * is set.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mRootLayout;
    public final AppCompatTextView mPriceText;
    public final AppCompatTextView mQuantityText;
    public final View mDividerTop;
    public final View mDividerBottom;

    public ItemGoodsListBinding(View view) {
        // Eight slots, indices 0 to 7, are mapped from the inflated view, and the private
        // constructor below reads each one by index.
        this(view, BindingUtil2.mapBindings(view, 8, null, null));
    }

    private ItemGoodsListBinding(View view, Object[] components) {
        super(1, view, null);
        AppCompatImageView imageView = (AppCompatImageView) components[1];
        RecyclerView recyclerView = (RecyclerView) components[6];
        AppCompatTextView titleText = (AppCompatTextView) components[2];
        mImageView = imageView;
        mRecyclerView = recyclerView;
        mTitleText = titleText;
        mDirtyFlags = -1L;
        mImageView.setTag(null);
        mRootLayout = (ConstraintLayout) components[0];
        mRootLayout.setTag(null);
        mPriceText = (AppCompatTextView) components[3];
        mPriceText.setTag(null);
        mQuantityText = (AppCompatTextView) components[4];
        mQuantityText.setTag(null);
        mDividerTop = (View) components[5];
        mDividerTop.setTag(null);
        mDividerBottom = (View) components[7];
        mDividerBottom.setTag(null);
        mRecyclerView.setTag(null);
        mTitleText.setTag(null);
        bindRoot(view);
        // Schedules the first bind. With no model yet, it hides the quantity text, top divider and
        // list and clears the texts, image and background.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and zeroed under the lock, so a change that arrives while views are being
        // set marks a new pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one model even if mViewModel is
        // reassigned meanwhile.
        GoodsInOrderViewModel viewModel = mViewModel;
        long changed = dirtyFlags & 3L;
        Drawable background = null;
        int typeVisibility = 0;
        int childrenVisibility = 0;
        int bottomDividerVisibility = 0;
        String goodsName = null;
        BaseItemAdapter childAdapter = null;
        String description = null;
        String imageUrl = null;
        if (changed != 0L) {
            boolean isGoods;
            boolean hasChildren;
            int type;
            if (viewModel != null) {
                // Item types up to 2 show the quantity text; e.g. type 2 gives VISIBLE (0) and
                // type 3 gives GONE (8).
                isGoods = ((GoodsInOrderEntity) viewModel.item).getType() <= 2;
                List<?> children = viewModel.subItems;
                // A null or empty subItems list hides both the top divider and the child list,
                // which share childrenVisibility.
                hasChildren = children != null && !children.isEmpty();
                goodsName = ((GoodsInOrderEntity) viewModel.item).getGoodsName();
                type = viewModel.type;
                childAdapter = viewModel.getChildAdapter();
                description = viewModel.getGoodsDescription();
                imageUrl = viewModel.getImageUrl();
            } else {
                isGoods = false;
                hasChildren = false;
                type = 0;
            }
            if (changed != 0L) {
                dirtyFlags |= isGoods ? 32L : 16L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasChildren ? 8L : 4L;
            }
            typeVisibility = isGoods ? 0 : 8;
            childrenVisibility = hasChildren ? 0 : 8;
            // type is the view model's own field, separate from the item's getType(), and only the
            // value 1 changes the layout.
            boolean isTypeOne = type == 1;
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isTypeOne ? 640L : 320L;
            }
            if (isTypeOne) {
                // Only type 1 rows load a drawable. Every other row passes null to setBackground
                // below, which clears any background an earlier bind set on this root.
                background = DrawableLoader.loadDrawable(mRootLayout.getContext(), 2131231068);
            }
            // Type 1 hides the bottom divider; e.g. type 0 or 2 keeps it visible.
            bottomDividerVisibility = isTypeOne ? 8 : 0;
        }
        // All views are written together whenever bit 1 or 2 is set, with no per-field partial
        // update.
        if ((dirtyFlags & 3L) != 0L) {
            ViewBindings.loadTransformedImage(mImageView, imageUrl, null, null, null, false, false);
            mRootLayout.setBackground(background);
            TextBindingAdapters.setText(mPriceText, description);
            mQuantityText.setVisibility(typeVisibility);
            mDividerTop.setVisibility(childrenVisibility);
            mDividerBottom.setVisibility(bottomDividerVisibility);
            mRecyclerView.setVisibility(childrenVisibility);
            mRecyclerView.setAdapter(childAdapter);
            TextBindingAdapters.setText(mTitleText, goodsName);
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
            // Replaces the flags rather than ORing them in; bit 2 alone still passes the mask 3
            // test and triggers a full pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only fieldId 0 on local field 0, the model registered in setVariableInternal, marks the
        // row dirty. Other ids return false without touching the flags.
        if (localFieldId == 0) {
            GoodsInOrderViewModel viewModel = (GoodsInOrderViewModel) object;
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
        // variableId is ignored, so the value must be a GoodsInOrderViewModel or null, or the cast
        // throws ClassCastException.
        GoodsInOrderViewModel viewModel = (GoodsInOrderViewModel) variable;
        // Registers the new model under local field 0, the id onFieldChange checks, before the
        // model is stored and the row is marked dirty.
        updateRegistration(0, viewModel);
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
