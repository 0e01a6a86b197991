/*
 * Spreads the URLs in photoUrls over five image views according to the list size, and tints the
 * container from highlightColor. executeBindings counts the list and sets a branch bit in its
 * local flags for each size test. Later steps read list entries only under the bits that prove the
 * index exists. invalidateAll sets bit 4, which passes both the list mask 5 and the tint mask 6.
 * setVariable and onFieldChange change nothing, so new values have to be written to the public
 * fields and followed by invalidateAll.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;

import java.util.List;

import app.databinding.BindingUtil2;
import app.graphics.ColorMixer;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PhotoGridBinding extends BindingUtil2 {
    public final ShapeableImageView firstPhoto;
    public final ShapeableImageView secondPhoto;
    public final ShapeableImageView thirdPhoto;
    public final ShapeableImageView fourthPhoto;
    public final ShapeableImageView fifthPhoto;
    public final ConstraintLayout container;
    /**
     * Bit 4 from invalidateAll starts both the list work (mask 5) and the tint (mask 6). The
     * higher bits are branch markers added only to the local copy in executeBindings.
     */
    public long dirtyFlags;
    /**
     * Raw list whose entries are cast to String URLs; a null list counts as empty.
     */
    public List photoUrls;
    /**
     * Passed with 0.2 to ColorMixer.blend to build the container tint.
     */
    public int highlightColor;

    public PhotoGridBinding(View root) {
        // Six slots: 0 is the container, and 1 to 5 are the photo views in order.
        this(root, mapBindings(root, 6, null, null));
    }

    private PhotoGridBinding(View root, Object[] bindings) {
        super(0, root, null);
        firstPhoto = (ShapeableImageView) bindings[1];
        secondPhoto = (ShapeableImageView) bindings[2];
        thirdPhoto = (ShapeableImageView) bindings[3];
        fourthPhoto = (ShapeableImageView) bindings[4];
        fifthPhoto = (ShapeableImageView) bindings[5];
        // The -1 is replaced by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        firstPhoto.setTag(null);
        secondPhoto.setTag(null);
        thirdPhoto.setTag(null);
        fourthPhoto.setTag(null);
        fifthPhoto.setTag(null);
        container = (ConstraintLayout) bindings[0];
        container.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The field is read and zeroed under the lock, and this local copy then gathers the
            // branch bits, which never reach the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        List photoUrls = this.photoUrls;
        int highlightColor = this.highlightColor;
        long listChanged = dirtyFlags & 5L;
        boolean showThird = true;
        int thirdVisibility = 0;
        int size;
        boolean hasPhotos;
        boolean isThree;
        boolean hasMultiple;
        boolean isTwo;
        boolean isSingle;
        int secondVisibility;
        int firstVisibility;
        int lastVisibility;
        Drawable firstPlaceholder;
        // The slots used depend on how many photos there are: one, two, three or four and more.
        if (listChanged != 0L) {
            int count;
            if (photoUrls != null) {
                count = photoUrls.size();
                size = photoUrls.size();
            } else {
                size = 0;
                count = 0;
            }
            // count and size hold the same value, and both are 0 for a null list.
            hasPhotos = count > 0;
            isThree = size == 3;
            hasMultiple = size > 1;
            isTwo = size == 2;
            boolean hasMoreThanTwo = size > 2;
            isSingle = size == 1;
            boolean atMostOne = size <= 1;
            if (listChanged != 0L) {
                // Each test ORs one of two bits, so later steps can check which branch was taken.
                // For example, three URLs set 0x404000 and any other size sets 0x202000.
                dirtyFlags |= hasPhotos ? 64L : 32L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isThree ? 0x404000L : 0x202000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasMultiple ? 268435472L : 134217736L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isTwo ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= hasMoreThanTwo ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isSingle ? 69632L : 34816L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= atMostOne ? 262144L : 131072L;
            }
            // Example with 2 URLs: secondPhoto is visible (0), fourth and fifth are hidden (8),
            // and firstPhoto is hidden because atMostOne is false.
            secondVisibility = hasMultiple ? 0 : 8;
            lastVisibility = hasMoreThanTwo ? 0 : 8;
            final Context context = this.firstPhoto.getContext();
            // An empty list shows firstPhoto alone with photo_grid_placeholder. Exactly one URL
            // switches that placeholder to default_photo_single.
            firstPlaceholder = isSingle ? DrawableLoader.loadDrawable(context, R.drawable.default_photo_single) : DrawableLoader.loadDrawable(context, R.drawable.photo_grid_placeholder);
            firstVisibility = atMostOne ? 0 : 8;
        } else {
            secondVisibility = 0;
            size = 0;
            hasPhotos = false;
            lastVisibility = 0;
            firstVisibility = 0;
            isThree = false;
            hasMultiple = false;
            isTwo = false;
            isSingle = false;
            firstPlaceholder = null;
        }
        // The tint is computed only when bit 2 or 4 is set. Otherwise 0 is kept, and it is not
        // applied because the update below tests the same mask.
        int backgroundTint = (dirtyFlags & 6L) != 0L ? ColorMixer.blend(0.2F, highlightColor, -16777216) : 0;
        boolean isFour;
        // 0x202000 is set only when the size is not 3, so isFour is decided for 0, 1, 2 or 4 and
        // more. Its bits 0x400 and 0x4000000 later allow indexes 2 and 3 to be read.
        if ((dirtyFlags & 0x202000L) != 0L) {
            isFour = size >= 4;
            if ((dirtyFlags & 0x200000L) != 0L) {
                dirtyFlags |= isFour ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                dirtyFlags |= isFour ? 0x4000000L : 0x2000000L;
            }
        } else {
            isFour = false;
        }
        String firstUrl;
        String url1;
        String url2;
        if ((dirtyFlags & 0x414050L) != 0L) {
            // Each index is read only under a branch bit that proves the list is long enough.
            // Index 0 needs at least one photo, index 1 at least two, index 2 three or more, and
            // index 3 four or more.
            firstUrl = (dirtyFlags & 0x10040L) != 0L && photoUrls != null ? (String) BindingUtil2.getFromList(0, photoUrls) : null;
            // Bit 0x10 comes from size > 1 and 0x400000 from size == 3, so index 1 is read for two
            // or more URLs.
            url1 = (dirtyFlags & 0x400010L) != 0L && photoUrls != null ? (String) BindingUtil2.getFromList(1, photoUrls) : null;
            // 0x4000 is set only for exactly three URLs. For four or more, index 2 is read again
            // further down under 0x400.
            url2 = (dirtyFlags & 0x4000L) != 0L && photoUrls != null ? (String) BindingUtil2.getFromList(2, photoUrls) : null;
        } else {
            firstUrl = null;
            url1 = null;
            url2 = null;
        }
        // 0x800000 means the size is not 2; with size >= 4 it decides whether thirdPhoto shows for
        // the sizes other than 2.
        boolean hasFourOrMore = (dirtyFlags & 0x800000L) != 0L && size >= 4;
        long visibilityChanged = dirtyFlags & 5L;
        String thirdUrl;
        String secondUrl;
        if (visibilityChanged != 0L) {
            // secondPhoto gets index 0 whenever there is a URL, and thirdPhoto gets index 1 for
            // two or more. firstPhoto keeps index 0 only for a single URL.
            thirdUrl = hasMultiple ? url1 : null;
            secondUrl = hasPhotos ? firstUrl : null;
            if (!isSingle) {
                firstUrl = null;
            }
            if (!isTwo) {
                // With exactly 2 URLs, thirdPhoto stays visible. Otherwise only four or more keep
                // it, so sizes 0, 1 and 3 hide it.
                showThird = hasFourOrMore;
            }
            if (visibilityChanged != 0L) {
                dirtyFlags |= showThird ? 256L : 128L;
            }
            thirdVisibility = showThird ? 0 : 8;
        } else {
            thirdUrl = null;
            firstUrl = null;
            secondUrl = null;
        }
        String fifthUrl;
        if ((0x4000400L & dirtyFlags) != 0L) {
            // Index 3 is read only when isFour has set bit 0x4000000.
            fifthUrl = (dirtyFlags & 0x4000000L) != 0L && photoUrls != null ? (String) BindingUtil2.getFromList(3, photoUrls) : null;
            if ((dirtyFlags & 0x400L) != 0L && photoUrls != null) {
                url2 = (String) BindingUtil2.getFromList(2, photoUrls);
            }
        } else {
            fifthUrl = null;
        }
        // For four or more URLs, fourthPhoto takes index 2 and fifthPhoto index 3. For every other
        // size both are cleared at this point.
        String fourthUrl = (dirtyFlags & 0x200000L) != 0L && isFour ? url2 : null;
        if ((dirtyFlags & 0x2000L) == 0L || !isFour) {
            fifthUrl = null;
        }
        long viewsChanged = dirtyFlags & 5L;
        if (viewsChanged != 0L) {
            // Three URLs use their own layout. Trace for size 3: lastVisibility is 0 and showThird
            // is false, so fourthPhoto shows index 1, fifthPhoto shows index 2, and thirdPhoto is
            // hidden.
            if (isThree) {
                fifthUrl = url2;
            }
            if (isThree) {
                fourthUrl = url1;
            }
        } else {
            fourthUrl = null;
            fifthUrl = null;
        }
        // Worked example with 5 URLs: firstPhoto hidden, second shows index 0, third index 1,
        // fourth index 2 and fifth index 3; the fifth URL is not shown.
        if (viewsChanged != 0L) {
            this.firstPhoto.setVisibility(firstVisibility);
            // Only firstPhoto's placeholder depends on the count; the other four always use
            // default_photo_single.
            ViewBindings.loadTransformedImage(this.firstPhoto, firstUrl, firstPlaceholder, null, null, false, false);
            this.secondPhoto.setVisibility(secondVisibility);
            final ShapeableImageView secondPhoto = this.secondPhoto;
            ViewBindings.loadTransformedImage(secondPhoto, secondUrl, DrawableLoader.loadDrawable(secondPhoto.getContext(), R.drawable.default_photo_single), null, null, false, false);
            this.thirdPhoto.setVisibility(thirdVisibility);
            final ShapeableImageView thirdPhoto = this.thirdPhoto;
            ViewBindings.loadTransformedImage(thirdPhoto, thirdUrl, DrawableLoader.loadDrawable(thirdPhoto.getContext(), R.drawable.default_photo_single), null, null, false, false);
            this.fourthPhoto.setVisibility(lastVisibility);
            final ShapeableImageView fourthPhoto = this.fourthPhoto;
            ViewBindings.loadTransformedImage(fourthPhoto, fourthUrl, DrawableLoader.loadDrawable(fourthPhoto.getContext(), R.drawable.default_photo_single), null, null, false, false);
            this.fifthPhoto.setVisibility(lastVisibility);
            final ShapeableImageView fifthPhoto = this.fifthPhoto;
            ViewBindings.loadTransformedImage(fifthPhoto, fifthUrl, DrawableLoader.loadDrawable(fifthPhoto.getContext(), R.drawable.default_photo_single), null, null, false, false);
        }
        // setBackgroundTintList exists only from API 21, so older devices keep the untinted
        // background.
        if ((dirtyFlags & 0x6L) != 0x0L && BindingUtil2.SDK_INT >= 21) {
            this.container.setBackgroundTintList(ColorStateList.valueOf(backgroundTint));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until executeBindings takes and clears the flags.
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because bit 4 alone starts every
            // computation in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // No observable is registered, so nothing is marked dirty from here.
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for every id, so data arrives only through the public photoUrls and
        // highlightColor fields.
        return false;
    }
}
