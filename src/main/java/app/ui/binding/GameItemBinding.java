/*
 * Shows one item of a DialogParams model in a small card. The host record's type decides whether
 * the label and cover come from the score fields or from the inventory entry's prop name and
 * image. setVariable and onFieldChange set bit 0x1, invalidateAll sets 0x2, and executeBindings
 * rebuilds every view whenever either bit is set. The expanded flag chooses the count text and
 * whether two of the icons are shown.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

import app.databinding.DataBindingComponent;
import app.paging.ui.AppConfig;
import app.share.DialogParams;
import util.ArrayIterators;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.obtario.ObtaRioRecord;

public final class GameItemBinding extends ActionBarBinding {
    public static final SparseIntArray VIEW_IDS;
    /**
     * Bit 0x1 marks a new model or a change reported as property 0; bit 0x2 marks a full
     * invalidate.
     */
    public long mDirtyFlags;
    
    static {
        (VIEW_IDS = new SparseIntArray()).put(2131363072, 6);
    }
    
    public GameItemBinding(final DataBindingComponent dataBindingComponent, final View view, final AppCompatImageView appCompatImageView, final AppCompatImageView appCompatImageView2, final AppCompatImageView appCompatImageView3, final AppCompatTextView appCompatTextView, final AppCompatTextView appCompatTextView2, final View view2) {
        super((e0.d_2) dataBindingComponent, view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, appCompatTextView2, view2);
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final DialogParams contentModel = this.contentModel;
        final long n = mDirtyFlags & 0x3L;
        int visibility = 0;
        String s = null;
        String coverUrl;
        String nameText;
        if (n != 0L) {
            boolean expanded;
            String countText;
            if (contentModel != null) {
                final ObtaRioRecord host = contentModel.host;
                // Host type 3 shows the count through a formatted string resource. Any other type
                // shows the prop name, and the label stays empty when the host or its entry is
                // missing.
                String label = "";
                if (host != null) {
                    if (host.type == 3) {
                        label = String.format(AndroidUtils.getString(2132018340), contentModel.count);
                    } else {
                        final ObtaRioInventoryItemEntity propInfo = host.propInfo;
                        if (propInfo != null) {
                            label = propInfo.getPropName();
                        }
                    }
                }
                final ObtaRioRecord host2 = contentModel.host;
                if (host2 != null) {
                    if (host2.type == 3) {
                        if (host2.scoreImage != null) {
                            s = ArrayIterators.appendAndBuild(new StringBuilder().append(AppConfig.baseUrl), contentModel.host.scoreImage, "_w320");
                        }
                    } else {
                        // This branch concatenates baseUrl, the prop image and "_w320", so an
                        // image named abc gives baseUrl followed by abc_w320. A missing image
                        // leaves the cover URL null.
                        final ObtaRioInventoryItemEntity propInfo2 = host2.propInfo;
                        if (propInfo2 != null && propInfo2.getPropImage() != null) {
                            s = AppConfig.baseUrl + contentModel.host.propInfo.getPropImage() + "_w320";
                        }
                    }
                }
                expanded = contentModel.expanded;
                // Expanded with a positive count shows the formatted count, expanded with zero or
                // less shows an empty string, and collapsed shows a fixed string resource. count
                // must be non-null when expanded because intValue is called on it.
                countText = expanded ? contentModel.count.intValue() > 0 ? String.format(AndroidUtils.getString(2132018340), contentModel.count) : "" : AndroidUtils.getString(2132018226);
                // s is reused: it first holds the cover URL, then the label, and after this block
                // the count text.
                coverUrl = s;
                s = label;
            } else {
                expanded = false;
                coverUrl = null;
                countText = null;
            }
            if (n != 0L) {
                mDirtyFlags |= expanded ? 8L : 4L;
            }
            // A collapsed or absent model hides the action and share icons with 8 (View.GONE); an
            // expanded one leaves them at 0 (View.VISIBLE).
            if (!expanded) {
                visibility = 8;
            }
            nameText = s;
            s = countText;
        } else {
            nameText = null;
            coverUrl = null;
        }
        // All views are written together, so a null model passes null texts and a null cover URL
        // and hides both icons.
        if ((mDirtyFlags & 0x3L) != 0L) {
            this.actionIcon.setVisibility(visibility);
            this.shareIcon.setVisibility(visibility);
            ViewBindings.loadTransformedImage(this.backIcon, coverUrl, null, null, null, false, false);
            TextBindingAdapters.setText(this.countText, s);
            TextBindingAdapters.setText(this.labelText, nameText);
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // Only local field 0 with property 0 marks the binding dirty; any other property change
        // returns false and triggers no rebind.
        if (n == 0) {
            final DialogParams dialogParams = (DialogParams) o;
            if (n2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }
    
    @Override
    public final boolean setVariable(final int n, final Object o) {
        final DialogParams contentModel = (DialogParams) o;
        this.updateRegistration(0, contentModel);
        this.contentModel = contentModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
