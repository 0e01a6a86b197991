/*
 * Binds a BusinessCardDetailViewModel to a share card made of an avatar, a photo, a framed image,
 * a share-code bitmap and a share label. The constructor looks up nine views with mapBindings,
 * keeps them, clears their tags and calls invalidateAll to schedule the first bind. Property
 * changes set dirty bits: 0x1 for a new view model or field 0, 0x2 for field 68 and 0x4 for field
 * 156. executeBindings turns those bits into a photo URL, a theme color, a click listener and a
 * share bitmap, updating only the views tied to the bits that are set.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.databinding.BindingUtil2;
import app.pets2.ProfileCard;
import app.util3.AndroidUtils;
import app.util3.BitmapLoader;
import app.util3.DensityUtil;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import businesscard.BusinessCardDetailViewModel;

public final class ShareImageBinding extends ImageBindingBase {
    /**
     * Extra lookup entries for views without binding tags, placed in slots 6 to 8 of the array
     * that mapBindings returns.
     */
    public static final SparseIntArray viewIdMap;
    public ShareClickListener2 clickHandler;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
     * any bind runs.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView imageView;
    public final ShapeableImageView photoView;
    public final AppCompatTextView shareLabel;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        viewIdMap.put(2131362036, 6);
        viewIdMap.put(2131363077, 7);
        viewIdMap.put(2131363025, 8);
    }

    /**
     * Nine is the size of the view array that mapBindings fills from the tagged views and
     * viewIdMap.
     */
    public ShareImageBinding(View view) {
        this(view, BindingUtil2.mapBindings(view, 9, null, viewIdMap));
    }

    /**
     * Slots 4, 6, 2 and 7 go to the base class, while slots 1, 3 and 5 are kept here. Each tagged
     * view's tag is then reset to null once the view is held in a field.
     */
    private ShareImageBinding(View view, Object[] objArr) {
        super(null, view, (AppCompatImageView) objArr[4], (ConstraintLayout) objArr[6], (ShapeableImageView) objArr[2], (View) objArr[7]);
        this.avatarImage.setTag(null);
        this.shapeableImage.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.imageView = (AppCompatImageView) objArr[1];
        this.imageView.setTag(null);
        this.photoView = (ShapeableImageView) objArr[3];
        this.photoView.setTag(null);
        this.shareLabel = (AppCompatTextView) objArr[5];
        this.shareLabel.setTag(null);
        // invalidateAll must come last, after every view field is assigned, because it requests
        // the first rebind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Mask 15 covers all bits. 13 means photo inputs, 11 means color inputs, and 9 means a new
     * view model or full invalidation, which also rebuilds the listener and the share bitmap.
     */
    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BusinessCardDetailViewModel businessCardDetailViewModel = this.bindingModel;
        ShareClickListener2 shareClickListener2 = null;
        Bitmap bitmap = null;
        int color = 0;
        String photoUrl;
        if ((flags & 15) != 0) {
            if ((flags & 13) == 0 || businessCardDetailViewModel == null) {
                photoUrl = null;
            } else {
                photoUrl = businessCardDetailViewModel.getBigPhotoUrl();
            }
            // Example: a card whose themeColor is null, or no card at all, falls back to the color
            // resource. A card with a theme color uses it directly.
            if ((flags & 11) != 0 && businessCardDetailViewModel != null) {
                ProfileCard profileCard = businessCardDetailViewModel.card;
                if (profileCard != null) {
                    Integer themeColor = profileCard.themeColor;
                    if (themeColor != null) {
                        color = themeColor;
                    } else {
                        color = AndroidUtils.getColor(2131099717);
                    }
                } else {
                    color = AndroidUtils.getColor(2131099717);
                }
            }
            if ((flags & 9) != 0 && businessCardDetailViewModel != null) {
                ShareClickListener2 shareClickListener22 = this.clickHandler;
                if (shareClickListener22 == null) {
                    shareClickListener22 = new ShareClickListener2();
                    this.clickHandler = shareClickListener22;
                }
                shareClickListener22.presenter = businessCardDetailViewModel;
                // The share bitmap is rebuilt from card.shareUrl whenever bit 0x1 or 0x8 is set.
                // Without a card or share URL it stays null, which clears the image view.
                if (businessCardDetailViewModel.card != null && businessCardDetailViewModel.card.shareUrl != null) {
                    // Square bitmap, 290dp on each side
                    int size = DensityUtil.dpToPx(290.0f);
                    bitmap = BitmapLoader.createBitmap(businessCardDetailViewModel.card.shareUrl, size, size);
                }
                shareClickListener2 = shareClickListener22;
            }
        } else {
            photoUrl = null;
        }
        // With no view model the listener is null, so the avatar and the label lose their click
        // handling.
        if ((flags & 9) != 0) {
            this.avatarImage.setOnClickListener(shareClickListener2);
            this.imageView.setImageBitmap(bitmap);
            this.shareLabel.setOnClickListener(shareClickListener2);
        }
        if ((flags & 11) != 0) {
            // setImageTintList needs API 21 on ImageView, so older devices skip the avatar tint.
            // The stroke color below is applied on every version.
            if (BindingUtil2.SDK_INT >= 21) {
                this.avatarImage.setImageTintList(ColorStateList.valueOf(color));
            }
            this.shapeableImage.setStrokeColor(ColorStateList.valueOf(color));
        }
        if ((flags & 13) != 0) {
            ShapeableImageView shapeableImageView = this.photoView;
            ViewBindings.loadTransformedImage(shapeableImageView, photoUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131231641), null, null, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets bit 0x8, which passes every mask in executeBindings, so all views are rebound.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Only observer slot 0, the view model, is watched. Field ids 0, 68 and 156 each set their own
     * bit, and any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        BusinessCardDetailViewModel businessCardDetailViewModel = (BusinessCardDetailViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == 68) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 156) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id. It registers the value in slot 0, stores it as bindingModel and
     * marks bit 0x1, which alone passes all three update masks.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        BusinessCardDetailViewModel businessCardDetailViewModel = (BusinessCardDetailViewModel) value;
        this.updateRegistration(0, businessCardDetailViewModel);
        this.bindingModel = businessCardDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
