/*
 * Binds a BannerClickHandler to a clickable row: the row's click listener targets the handler, and
 * its text view shows the handler's article title. setVariable or an observed change sets dirty
 * bits and requests a rebind; executeBindings then snapshots and clears those bits under the lock
 * and updates the views outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.home2.BannerClickHandler;
import app.util3.TextBindingAdapters;

public final class ClickableTextItemBinding extends ObjectViewBinding {
    /**
     * Maps a layout view id to slot 2 of the bindings array filled by mapBindings.
     */
    public static final SparseIntArray idMap;
    public ItemClickListener clickListener;
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idMap = sparseIntArray;
        sparseIntArray.put(2131362788, 2);
    }

    public ClickableTextItemBinding(View view) {
        // mapBindings fills three slots; slot 0 is the root layout and slot 1 the text view.
        this(view, BindingUtil2.mapBindings(view, 3, null, idMap));
    }

    private ClickableTextItemBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ((AppCompatTextView) this.target).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerClickHandler bannerClickHandler = (BannerClickHandler) this.palette;
        String str = null;
        ItemClickListener itemClickListener = null;
        // Mask 3 is bit 1 (variable set or observed change) plus bit 2 (invalidateAll), so either
        // one triggers a full rebind.
        if ((dirtyFlags & 3) != 0 && bannerClickHandler != null) {
            ItemClickListener itemClickListener2 = this.clickListener;
            if (itemClickListener2 == null) {
                // The listener is created once and re-pointed at each new handler instead of being
                // reallocated.
                itemClickListener2 = new ItemClickListener();
                this.clickListener = itemClickListener2;
            }
            itemClickListener2.target = bannerClickHandler;
            itemClickListener = itemClickListener2;
            str = bannerClickHandler.article.getTitle();
        }
        // With a null handler both listener and title stay null, clearing the row's click handling
        // and text.
        if ((dirtyFlags & 3) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
            TextBindingAdapters.setText((AppCompatTextView) this.target, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // Only changes on registration slot 0 are handled, and of those only property id 0 marks
        // the binding dirty.
        return i == 0 && _onChangePalette((BannerClickHandler) obj, i2);
    }

    private boolean _onChangePalette(BannerClickHandler bannerClickHandler, int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        BannerClickHandler bannerClickHandler = (BannerClickHandler) obj;
        // Registers the new object on slot 0 so its later changes reach onFieldChange; the
        // variable id i is ignored.
        updateRegistration(0, bannerClickHandler);
        this.palette = bannerClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
