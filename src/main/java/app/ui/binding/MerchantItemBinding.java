/*
 * Binds one merchant row to a PostViewModel: avatar and badge images, name, phone, distance,
 * description and category text, a status chip driven by merchant.isFavorite(), and three click
 * listeners that all target the same model. Each model property change arrives through
 * onFieldChange and sets one low bit in pendingFlags, and invalidateAll sets 0x100.
 * executeBindings takes and clears the flags, computes only the values whose mask matches, and
 * writes them under the same masks. Every mask includes bit 1 (model replaced) and 0x100 (full
 * rebind).
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.MerchantEntity;

import app.util3.DensityUtil;
import app.common.GeoUtil;
import app.util3.TextBindingAdapters;
import app.databinding.BindingBase;
import app.dateformat.UnitConverter;
import app.detail.PostViewModel;
import app.paging.ui.AppConfig;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class MerchantItemBinding extends BindingBase {
    public final ShapeableImageView avatarImage;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView nameText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView distanceText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView categoryText;

    /**
     * Each listener is created on first use and then reused; each bind only points it at the
     * current view model.
     */
    public MerchantClickListener clickHandlerA;
    public MapLocationClickListener clickHandlerB;
    public MapNavigateClickListener clickHandlerC;

    public PostViewModel viewModel;

    /**
     * Bit 1 means the model was replaced or property 0 changed, bits 2 to 0x80 are the properties
     * mapped in onChangeViewModel, and 0x100 is a full rebind. Higher bits are ORed in during
     * executeBindings.
     */
    public long pendingFlags;

    public MerchantItemBinding(View root) {
        // Asks mapBindings for 9 view slots. Slot 0 is the root ConstraintLayout, and slots 1 to 8
        // fill the view fields.
        this(root, mapBindings(root, 9, null, null));
    }

    private MerchantItemBinding(View root, Object[] data) {
        super(1, root, null);
        avatarImage = (ShapeableImageView) data[1];
        iconImage = (AppCompatImageView) data[6];
        nameText = (AppCompatTextView) data[3];
        phoneText = (AppCompatTextView) data[2];
        addressText = (AppCompatTextView) data[4];
        distanceText = (AppCompatTextView) data[7];
        // invalidateAll at the end of the constructor overwrites this, leaving only 0x100 pending.
        pendingFlags = -1L;

        // Each view's tag is cleared so that none of them keeps a value from the layout.
        this.avatarImage.setTag(null);
        this.iconImage.setTag(null);
        ((ConstraintLayout) data[0]).setTag(null);
        this.statusText = (AppCompatTextView) data[5];
        this.statusText.setTag(null);
        this.categoryText = (AppCompatTextView) data[8];
        this.categoryText.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.addressText.setTag(null);
        this.distanceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;

        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during the bind set their bits
            // again for the next pass.
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        PostViewModel presenter = this.viewModel;
        String imageUrl;
        int state;
        boolean visibleBoolean;
        float nameTextAlpha;
        int visiblePaddingFlag;
        String currentNameDescription;
        int statusTextColor;
        Drawable statusBackground;
        Drawable statusTextDrawableLeft;
        String statusLabel;
        String categoryStringValue;
        String phone;
        MerchantClickListener clickHandlerA2;
        MapLocationClickListener clickHandlerB2;
        MapNavigateClickListener clickHandlerC2;
        String iconUrl;
        String indicatorTextRelandloc;
        CharSequence description;

        // 0x1ff covers every bit that onChangeViewModel or invalidateAll can set. When none is
        // set, every value falls back to null, 0 or false.
        if ((0x1ffL & pendingFlags) != 0L) {
            // Bits 1, 2 or 0x100 build the profile URL as AppConfig.baseUrl plus the merchant's
            // profile path plus a fixed suffix. The URL is null when the model or its merchant is
            // missing.
            imageUrl = (pendingFlags & 0x103L) != 0L && presenter != null && presenter.merchant != null
                    ? AppConfig.baseUrl + presenter.merchant.getProfileUrl() + "_w150" : null;

            long stateFlags = pendingFlags & 0x109L;
            if (stateFlags != 0L) {
                // A null model counts as type 0. Type 0 gives full alpha, 9 dp of side padding and
                // a resource label; any other type gives 0.5 alpha, 13 dp and an empty label.
                state = presenter != null ? presenter.getPostType() : 0;
                visibleBoolean = state == 0;
                if (stateFlags != 0L) {
                    // Of these two helper masks, only the one for a non-zero type contains
                    // 0x200000, which the state-icon step below tests.
                    pendingFlags |= visibleBoolean ? 71320576L : 35660288L;
                }
                nameTextAlpha = visibleBoolean ? 1.0F : 0.5F;
                visiblePaddingFlag = visibleBoolean ? 9 : 13;
                currentNameDescription = visibleBoolean ? nameText.getResources().getString(2132017601) : "";
            } else {
                currentNameDescription = null;
                nameTextAlpha = 0.0F;
                state = 0;
                visibleBoolean = false;
                visiblePaddingFlag = 0;
            }

            long statusFlags = pendingFlags & 0x121L;
            // Colour, background, left icon and label all switch together on
            // merchant.isFavorite(). A missing model or merchant counts as not favourite.
            if (statusFlags != 0L) {
                boolean isLike = false;
                if (presenter != null && presenter.merchant != null) {
                    isLike = presenter.merchant.isFavorite();
                }
                if (statusFlags != 0L) {
                    // The mask for the not-favourite case also contains 0x200000, so the state
                    // icon can be loaded from here too. The name rule below still decides whether
                    // it is shown.
                    pendingFlags |= isLike ? 18092032L : 9046016L;
                }
                statusTextColor = getColorFromResource(statusText, isLike ? 2131099704 : 2131099713);
                statusBackground = DrawableLoader.loadDrawable(statusText.getContext(), isLike ? 2131230941 : 2131230940);
                statusTextDrawableLeft = DrawableLoader.loadDrawable(statusText.getContext(), isLike ? 2131231152 : 2131231751);
                statusLabel = statusText.getResources().getString(isLike ? 2132017407 : 2132018585);
            } else {
                statusLabel = null;
                statusBackground = null;
                statusTextDrawableLeft = null;
                statusTextColor = 0;
            }

            if ((pendingFlags & 0x181L) != 0L && presenter != null) {
                MerchantEntity merchant = presenter.merchant;
                // A null merchant gives an empty string and a null model gives null. Either way
                // the category text is written when bit 0x80 or a common bit is set.
                categoryStringValue = merchant == null ? "" : merchant.getBusinessScope();
            } else {
                categoryStringValue = null;
            }

            // The phone follows bit 4 with the same null rules as the category.
            if ((pendingFlags & 0x105L) != 0L && presenter != null) {
                MerchantEntity merchant = presenter.merchant;
                phone = merchant == null ? "" : merchant.getContactPhone();
            } else {
                phone = null;
            }

            // Listeners and the badge URL change only on bit 1 or 0x100. A null model therefore
            // sets null listeners on the views and an empty badge URL.
            if ((0x101L & pendingFlags) != 0L && presenter != null) {
                clickHandlerA2 = this.clickHandlerA;
                if (clickHandlerA2 == null) {
                    clickHandlerA2 = new MerchantClickListener();
                    this.clickHandlerA = clickHandlerA2;
                }
                clickHandlerA2.target = presenter;
                clickHandlerB2 = this.clickHandlerB;
                if (clickHandlerB2 == null) {
                    clickHandlerB2 = new MapLocationClickListener();
                    this.clickHandlerB = clickHandlerB2;
                }
                clickHandlerB2.value = presenter;
                iconUrl = presenter.badgeUrl;
                clickHandlerC2 = this.clickHandlerC;
                if (clickHandlerC2 == null) {
                    clickHandlerC2 = new MapNavigateClickListener();
                    this.clickHandlerC = clickHandlerC2;
                }
                clickHandlerC2.value = presenter;
            } else {
                clickHandlerC2 = null;
                clickHandlerA2 = null;
                clickHandlerB2 = null;
                iconUrl = null;
            }

            if ((0x111L & pendingFlags) != 0L && presenter != null) {
                // Starts empty, so that without a merchant or a cached location the distance text
                // is cleared.
                indicatorTextRelandloc = "";
                // The distance is computed once from the cached location and kept on the presenter
                if (presenter.price == null && presenter.merchant != null) {
                    AppCache cache = AppCache.getInstance();
                    Double lat = (Double) cache.getObject("location_lat", Double.class);
                    Double lng = (Double) cache.getObject("location_lng", Double.class);
                    // Both cached coordinates are needed; otherwise price stays null and the next
                    // bind tries again.
                    if (lat != null && lng != null) {
                        presenter.price = GeoUtil.distance(presenter.merchant.getLng(),
                                presenter.merchant.getLat(), lng, lat);
                    }
                }
                if (presenter.price != null) {
                    // Below 1.0 the converted value is shown as it is. At 1.0 or more it is cast
                    // to int before the unit is appended, so a converted 3.7 shows as 3.
                    if (presenter.price < 1.0) {
                        indicatorTextRelandloc = UnitConverter.convertDistance(presenter.price) + UnitConverter.getDistanceUnit();
                    } else {
                        indicatorTextRelandloc = (int) UnitConverter.convertDistance(presenter.price) + UnitConverter.getDistanceUnit();
                    }
                }
            } else {
                indicatorTextRelandloc = null;
            }

            // The description is taken from the view model as it is, on bit 0x40 or a common bit.
            if ((0x141L & pendingFlags) != 0L && presenter != null) {
                description = presenter.description;
            } else {
                description = null;
            }
        } else {
            description = null;
            indicatorTextRelandloc = null;
            clickHandlerC2 = null;
            phone = null;
            imageUrl = null;
            clickHandlerA2 = null;
            clickHandlerB2 = null;
            statusBackground = null;
            statusTextDrawableLeft = null;
            categoryStringValue = null;
            currentNameDescription = null;
            statusLabel = null;
            iconUrl = null;
            nameTextAlpha = 0.0F;
            state = 0;
            statusTextColor = 0;
            visibleBoolean = false;
            visiblePaddingFlag = 0;
        }

        // Reached only through the helper masks ORed in above. State 1 selects one drawable and
        // every other state selects the other.
        long stateIconFlags = pendingFlags & 0x200000L;
        Drawable stateIcon;
        if (stateIconFlags != 0L) {
            boolean stateOne = state == 1;
            if (stateIconFlags != 0L) {
                pendingFlags |= stateOne ? 65536L : 32768L;
            }
            stateIcon = DrawableLoader.loadDrawable(nameText.getContext(), stateOne ? 2131231252 : 2131231251);
        } else {
            stateIcon = null;
        }
        long nameFlags = pendingFlags & 0x109L;
        // The name gets the state icon as its left drawable only when its type is not 0. For type
        // 0 the left drawable is set to null.
        Drawable nameTextDrawableLeft = nameFlags != 0L && !visibleBoolean ? stateIcon : null;

        if ((pendingFlags & 0x101L) != 0L) {
            // The avatar and the phone share one listener, while the name and the category each
            // get their own; all three point at the same model.
            this.avatarImage.setOnClickListener(clickHandlerA2);
            // The badge image is loaded from the model's badgeUrl with no placeholder drawable.
            ViewBindings.loadTransformedImage(this.iconImage, iconUrl, null,
                    null, null, false, false);
            this.categoryText.setOnClickListener(clickHandlerC2);
            this.nameText.setOnClickListener(clickHandlerB2);
            this.phoneText.setOnClickListener(clickHandlerA2);
        }

        // The avatar reloads on bits 1, 2 or 0x100, passing a fixed placeholder drawable.
        if ((0x103L & pendingFlags) != 0L) {
            ShapeableImageView view = this.avatarImage;
            ViewBindings.loadTransformedImage(view, imageUrl,
                    DrawableLoader.loadDrawable(view.getContext(), 2131231274),
                    null, null,
                    false, false);
        }

        // Colour, left icon, background and label are written in one block on bit 0x20 or a common
        // bit.
        if ((0x121L & pendingFlags) != 0L) {
            this.statusText.setTextColor(statusTextColor);
            TextBindingAdapters.setDrawableLeft(this.statusText, statusTextDrawableLeft);

            this.statusText.setBackground(statusBackground);

            TextBindingAdapters.setText(this.statusText, statusLabel);
        }
        if ((0x181L & pendingFlags) != 0L) {
            TextBindingAdapters.setText(this.categoryText, categoryStringValue);
        }
        if (nameFlags != 0L) {
            View view = this.nameText;
            // The same dp value, converted to pixels, goes on the left and right; the top and
            // bottom padding are kept.
            int padding = DensityUtil.dpToPx(visiblePaddingFlag);
            view.setPadding(padding, view.getPaddingTop(), padding, view.getPaddingBottom());
            TextBindingAdapters.setText(this.nameText, currentNameDescription);
            TextBindingAdapters.setDrawableLeft(this.nameText, nameTextDrawableLeft);

            // Alpha is applied only when BindingBase.SDK_INT is at least 11.
            if (BindingBase.SDK_INT >= 11) {
                this.nameText.setAlpha(nameTextAlpha);
            }
        }
        if ((pendingFlags & 0x105L) != 0L) {
            TextBindingAdapters.setText(this.phoneText, phone);
        }
        if ((pendingFlags & 0x111L) != 0L) {
            // addressText receives the distance string, and distanceText receives the view model's
            // description.
            TextBindingAdapters.setText(this.addressText, indicatorTextRelandloc);
        }
        if ((pendingFlags & 0x141L) != 0L) {
            TextBindingAdapters.setText(this.distanceText, description);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns, discarding pending bits. Because 0x100 is in every mask, the next
            // executeBindings refreshes all views.
            pendingFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mEventId, int id, Object variable) {
        return switch (mEventId) {
            // Only local field 0, the view model, is observed; any other id returns false.
            case 0 -> onChangeViewModel((PostViewModel) variable, id);
            default -> false;
        };
    }

    /**
     * Maps each known property id to one bit. Unknown ids return false, so no rebind is marked.
     */
    private boolean onChangeViewModel(PostViewModel presenter, int propertyId) {
        boolean retVal = true;
        switch (propertyId) {
            case 0:
                synchronized (this) {
                    pendingFlags |= 1L;
                }
                break;
            case 283:
                synchronized (this) {
                    pendingFlags |= 2L;
                }
                break;
            case 284:
                synchronized (this) {
                    pendingFlags |= 4L;
                }
                break;
            case 141:
                synchronized (this) {
                    pendingFlags |= 8L;
                }
                break;
            case 282:
                synchronized (this) {
                    pendingFlags |= 16L;
                }
                break;
            case 58:
                synchronized (this) {
                    pendingFlags |= 32L;
                }
                break;
            case 78:
                synchronized (this) {
                    pendingFlags |= 64L;
                }
                break;
            case 281:
                synchronized (this) {
                    pendingFlags |= 128L;
                }
                break;
            default:
                retVal = false;
        }
        return retVal;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        setViewModel((PostViewModel) variable);
        return true;
    }

    private void setViewModel(PostViewModel presenter) {
        // Registers the model at local field 0, the case that onFieldChange handles.
        updateRegistration(0, presenter);
        this.viewModel = presenter;
        synchronized (this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
    }
}
