/*
 * Binds a UriItem to an item view. Glide loads the item's uri into the image, a reused
 * FilterClickListener sends image clicks to the item, the badge shows only while the item is
 * selected, and the text view held in root shows item.source.label. Notifications and s() raise
 * bits in mDirtyFlags: bit 1 is a new item, bits 2, 4 and 8 are field ids 348, 295 and 135, and
 * bit 16 is the refresh from i(). b() takes and clears them under the lock before running only the
 * steps whose masks they hit.
 */
package app.binding;

import app.ui.binding.AbstractItemBinding4;

import app.util3.TextBindingAdapters;

import app.emoji.picker.UriItem;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.libmeitu.R;

public final class FilterItemBinding extends AbstractItemBinding4 {
    public static final SparseIntArray sViewsWithIds;

    public FilterClickListener listener;

    /**
     * Starts with every bit set; the constructor's call to i() resets it to 16.
     */
    public long mDirtyFlags = -1L;

    public final ShapeableImageView image;

    public final AppCompatImageView badge;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.badge, 4);
    }

    public FilterItemBinding(View view) {
        this(view, e0.n_2.k(view, 5, null, sViewsWithIds));
    }

    private FilterItemBinding(View view, Object[] objects) {
        // Slots are 0 for the outer layout, 1 for the image, 2 for the badge, 3 for the text view,
        // and 4 for the FrameLayout that the badge id maps to.
        super(null, view, (FrameLayout) objects[4]
                , (AppCompatTextView) objects[3]);
        ((ConstraintLayout) objects[0]).setTag(null);
        image = (ShapeableImageView) objects[1];
        image.setTag(null);
        badge = (AppCompatImageView) objects[2];
        badge.setTag(null);
        ((AppCompatTextView) root).setTag(null);
        r(view);
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UriItem item = (UriItem) this.viewModel;
        String item2 = null;
        Uri uri = null;
        FilterClickListener listener1 = null;
        int int_Dynamic_visibility = 0;
        // Masks are 17 for the listener, 19 for the image load, 21 for the badge and 25 for the
        // label. A change on field id 295 alone leaves 4, which only 21 matches, so just the badge
        // visibility changes.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 21) != 0) {
                // A null item counts as unselected, so the badge is GONE.
                boolean v = item != null ? item.selected : false;
                if ((dirtyFlags & 21) != 0) {
                    if (v) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                int_Dynamic_visibility = v ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 19) != 0 && item != null) {
                uri = item.uri;
            }
            if ((dirtyFlags & 17) != 0 && item != null) {
                // One FilterClickListener is created on first use and kept, and it is repointed to
                // the current item on each pass.
                listener1 = listener;
                if (listener1 == null) {
                    listener1 = new FilterClickListener();
                    listener = listener1;
                }
                listener1.viewModel = item;
            }
            if ((dirtyFlags & 25) != 0 && item != null) {
                // source is read without a null check, so a non-null item needs a non-null source
                // at this point.
                item2 = item.source.label;
            }
        }
        if ((dirtyFlags & 19) != 0) {
            ShapeableImageView imageView = image;
            // This runs even when the item is null, with a null uri.
            Glide.with(imageView).load(uri).into(imageView);
        }
        if ((dirtyFlags & 17) != 0) {
            image.setOnClickListener(listener1);
        }
        if ((dirtyFlags & 21) != 0) {
            badge.setVisibility(int_Dynamic_visibility);
        }
        if ((dirtyFlags & 25) != 0) {
            TextBindingAdapters.setText((AppCompatTextView) root, item2);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 16 is in all four masks, so the next b() refreshes every view.
            mDirtyFlags = 16;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return updateRegistration((UriItem) object, fieldId);
    }

    private boolean updateRegistration(UriItem object, int fieldId) {
        // object is ignored; only field ids 0, 348, 295 and 135 raise a bit and return true.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 348) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 295) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object value) {
        UriItem item = (UriItem) value;
        u(0, item);
        this.viewModel = item;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        a(0);
        n();
        return true;
    }
}
