/*
 * Binds one of five small item layouts to its model, choosing the behaviour with a switch on
 * variant: card fields, inventory items with a selection marker, reward badges, selectable goods
 * and selectable pets. The public view constructor maps four views into the untyped slots.
 * setLocalField stores a model and raises dirty bit 1, onFieldChange raises further bits for
 * property changes, and requestRebind raises the variant's full-refresh bit. executeBindings then
 * takes and clears dirtyFlags under the object lock and writes only the values whose bits are set,
 * using one lazily created click listener aimed at the current model.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.GoodsEntity;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;
import com.garlador.client.widget.text.StrokeTextView;

import app.badge.RewardItem;
import app.badge2.LevelBadge;
import app.coupon.GoodsCouponItem;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.gift.GiftRewardInfo;
import app.paging.ui.AppConfig;
import app.pets.PetItem;
import app.pets2.ProfileCard;
import app.pets2.TypedContent;
import app.share.ObtaRioItem;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import businesscard.CardFieldItem;

/**
 * Binding shared by several small item layouts; {@link #variant} selects the layout,
 * and the slot fields hold that layout's views and bound model.
 */
public final class ItemBinding extends BindingUtil2 {
    /**
     * Holds the os[1] image in variants 1 and 2, the os[3] image in variants 0 and 3, and the
     * os[2] marker view in variant 4. executeBindings casts it to match, so the layout must fit
     * the variant.
     */
    public final View primaryView;

    /**
     * Holds the ObtaRioItem model in variant 1. In every other variant it holds a view: the card
     * icon, the badge name text, the goods image or the pet avatar.
     */
    public Object secondSlot;

    /**
     * Model slot in variants 0, 2 and 3, where setLocalField stores the CardFieldItem, RewardItem
     * or GoodsCouponItem. In variant 1 it holds the count StrokeTextView, and in variant 4 the pet
     * name TextView.
     */
    public Object thirdSlot;

    /**
     * Holds a view in variants 0 to 3 (content text, selection marker, description text, goods
     * name). In variant 4 it holds the PetItem model, filled by setLocalField.
     */
    public Object fourthSlot;

    /**
     * Only the mapping constructor assigns this, from os[0], and every executeBindings branch sets
     * its click listener. The direct-views constructor leaves it null.
     */
    public ConstraintLayout rootLayout;

    /**
     * Created on the first bind that has a non-null model, then reused. Its class differs per
     * variant, and each bind re-points it at the current model, so a binding never holds more than
     * one listener.
     */
    public View.OnClickListener clickListener;

    // Each bit marks a bound value that changed since the last executeBindings().
    public long dirtyFlags;

    /**
     * Values 0 to 4 select the card, inventory, badge, goods and pet behaviour. The mapping
     * constructor turns any value outside 1 to 4 into 0, while executeBindings sends any value
     * outside 0 to 3 to the pet branch.
     */
    public int variant;

    /**
     * Keeps the variant exactly as passed and fills only primaryView and secondSlot. It neither
     * maps views nor calls requestRebind, so dirtyFlags starts at 0 and rootLayout stays null.
     */
    public ItemBinding(BindingComponent bindingComponent, View view, AppCompatImageView imageView, ShapeableImageView shapeableImageView, int variant) {
        super(1, view, bindingComponent);
        this.variant = variant;
        this.primaryView = imageView;
        this.secondSlot = shapeableImageView;
    }

    public ItemBinding(View view, int variant) {
        // Maps four views from the inflated hierarchy. os[0] is always the ConstraintLayout root;
        // slots 1 to 3 are cast differently per variant below.
        this(view, variant, BindingUtil2.mapBindings(view, 4, null, null));
    }

    private ItemBinding(View view, int variant, Object[] os) {
        super(1, view, (BindingComponent) null);
        this.variant = variant;
        // Every case assigns its typed views, sets dirtyFlags to all ones, clears each view's tag,
        // attaches the root tag and then calls requestRebind. Because requestRebind overwrites
        // rather than ORs the flags, only the variant's full-refresh bit (for example 4 in variant
        // 1) is left pending after construction.
        switch (variant) {
            case 1: {
                this.dirtyFlags = -1L;
                (this.rootLayout = (ConstraintLayout) os[0]).setTag(null);
                (this.primaryView = (AppCompatImageView) os[1]).setTag(null);
                View countView = (StrokeTextView) os[2];
                this.thirdSlot = countView;
                countView.setTag(null);
                View markerView = (View) os[3];
                this.fourthSlot = markerView;
                markerView.setTag(null);
                setRootTag(view);
                requestRebind();
                return;
            }
            case 2: {
                AppCompatImageView iconView = (AppCompatImageView) os[1];
                AppCompatTextView descriptionView = (AppCompatTextView) os[3];
                AppCompatTextView nameView = (AppCompatTextView) os[2];
                this.variant = 2;
                this.primaryView = iconView;
                this.fourthSlot = descriptionView;
                this.secondSlot = nameView;
                this.dirtyFlags = -1L;
                ((AppCompatImageView) this.primaryView).setTag(null);
                (this.rootLayout = (ConstraintLayout) os[0]).setTag(null);
                ((AppCompatTextView) this.fourthSlot).setTag(null);
                ((AppCompatTextView) this.secondSlot).setTag(null);
                setRootTag(view);
                requestRebind();
                return;
            }
            case 3: {
                this.variant = 3;
                this.primaryView = (AppCompatImageView) os[3];
                this.secondSlot = (ShapeableImageView) os[1];
                this.dirtyFlags = -1L;
                ((AppCompatImageView) this.primaryView).setTag(null);
                ((ShapeableImageView) this.secondSlot).setTag(null);
                (this.rootLayout = (ConstraintLayout) os[0]).setTag(null);
                View nameView = (AppCompatTextView) os[2];
                this.fourthSlot = nameView;
                nameView.setTag(null);
                setRootTag(view);
                requestRebind();
                return;
            }
            case 4: {
                // In this layout os[2] is a plain View marker and os[3] a TextView, which matches
                // the casts in the pet branch of executeBindings.
                View markerView = (View) os[2];
                ShapeableImageView avatarView = (ShapeableImageView) os[1];
                TextView nameView = (TextView) os[3];
                this.variant = 4;
                this.primaryView = markerView;
                this.secondSlot = avatarView;
                this.thirdSlot = nameView;
                this.dirtyFlags = -1L;
                this.primaryView.setTag(null);
                ((ShapeableImageView) this.secondSlot).setTag(null);
                (this.rootLayout = (ConstraintLayout) os[0]).setTag(null);
                ((TextView) this.thirdSlot).setTag(null);
                setRootTag(view);
                requestRebind();
                return;
            }
            default: {
                // Variant 0 and any unknown variant land here and are stored as 0, so later
                // switches take the card branch.
                this.variant = 0;
                this.primaryView = (AppCompatImageView) os[3];
                this.secondSlot = (ShapeableImageView) os[1];
                this.dirtyFlags = -1L;
                ((AppCompatImageView) this.primaryView).setTag(null);
                ((ShapeableImageView) this.secondSlot).setTag(null);
                (this.rootLayout = (ConstraintLayout) os[0]).setTag(null);
                View contentView = (AppCompatTextView) os[2];
                this.fourthSlot = contentView;
                contentView.setTag(null);
                setRootTag(view);
                requestRebind();
                return;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Each branch copies and clears dirtyFlags under the object lock. Bits raised by
        // setLocalField or onFieldChange while the views are being updated therefore stay pending
        // for the next pass rather than being lost.
        switch (this.variant) {
            case 0: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 0 uses bit 1 for a new or changed model and bit 2 for a full refresh.
                // Mask 3 covers both, and with neither set no view is touched.
                CardFieldItem cardFieldItem = (CardFieldItem) this.thirdSlot;
                long changed = dirty & 3L;
                ViewClickForwarder listener = null;
                int backgroundColor;
                Integer iconRes;
                String content;
                if (changed != 0L) {
                    TypedContent typedContent;
                    // With a null model the listener stays null, so both click handlers below are
                    // removed, the background colour is 0 and the icon resource is null.
                    if (cardFieldItem != null) {
                        listener = (ViewClickForwarder) this.clickListener;
                        if (listener == null) {
                            listener = new ViewClickForwarder();
                            this.clickListener = listener;
                        }
                        // The same forwarder is set on both primaryView and rootLayout, so clicks
                        // on either reach the current card item.
                        listener.clickDelegate = cardFieldItem;
                        // The item's index is used directly as the ARGB colour of a ColorDrawable.
                        // A value of 0 gives a fully transparent background.
                        backgroundColor = cardFieldItem.index;
                        typedContent = (TypedContent) cardFieldItem.item;
                        // The content's type indexes ProfileCard.iconResIds, so it must lie within
                        // that array or the lookup throws ArrayIndexOutOfBoundsException.
                        iconRes = ProfileCard.iconResIds[typedContent.type];
                    } else {
                        iconRes = null;
                        typedContent = null;
                        backgroundColor = 0;
                        listener = null;
                    }
                    content = typedContent != null ? typedContent.content : null;
                } else {
                    iconRes = null;
                    backgroundColor = 0;
                    content = null;
                }
                if (changed != 0L) {
                    ((AppCompatImageView) this.primaryView).setOnClickListener(listener);
                    ((ShapeableImageView) this.secondSlot).setBackground(new ColorDrawable(backgroundColor));
                    ViewBindings.setImageResourceOrClear((ShapeableImageView) this.secondSlot, iconRes);
                    this.rootLayout.setOnClickListener(listener);
                    TextBindingAdapters.setText((AppCompatTextView) this.fourthSlot, content);
                }
                return;
            }
            case 1: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 1 uses bit 1 for a replaced model, bit 2 for property 295 changing and
                // bit 4 for a full refresh. Image, count and listener react only to bits 1 or 4
                // (mask 5), while the selection marker reacts to any of the three (mask 7).
                ObtaRioItem obtaRioItem = (ObtaRioItem) this.secondSlot;
                long changed = dirty & 7L;
                int visibility = 0;
                ViewActionClickListener listener = null;
                String countText;
                String imageUrl;
                if (changed != 0L) {
                    // If only bit 2 is set, listener, imageUrl and countText stay null here. The
                    // mask-5 block below is skipped too, so the existing image, text and click
                    // handler are kept.
                    if ((dirty & 5L) != 0L && obtaRioItem != null) {
                        listener = (ViewActionClickListener) this.clickListener;
                        if (listener == null) {
                            listener = new ViewActionClickListener();
                            this.clickListener = listener;
                        }
                        listener.holder = obtaRioItem;
                        // The URL is AppConfig.baseUrl, then the prop image path, then "_w150".
                        // For example, a path "p/a.png" gives baseUrl + "p/a.png_w150". A null or
                        // empty path yields null.
                        imageUrl = ((ObtaRioInventoryItemEntity) obtaRioItem.item).getPropImage() != null
                                && !((ObtaRioInventoryItemEntity) obtaRioItem.item).getPropImage().isEmpty()
                                ? AppConfig.baseUrl + ((ObtaRioInventoryItemEntity) obtaRioItem.item).getPropImage() + "_w150" : null;
                        // A quantity of 3 becomes "x3".
                        countText = "x".concat(String.valueOf(((ObtaRioInventoryItemEntity) obtaRioItem.item).getQuantity()));
                    } else {
                        imageUrl = null;
                        countText = null;
                    }
                    boolean selected;
                    if (obtaRioItem != null) {
                        selected = obtaRioItem.selected;
                    } else {
                        selected = false;
                    }
                    if (changed != 0L) {
                        dirty |= selected ? 16L : 8L;
                    }
                    // Visibility 0 (VISIBLE) shows the marker for a selected item, and 8 (GONE)
                    // hides it. A null model counts as unselected.
                    if (!selected) {
                        visibility = 8;
                    }
                } else {
                    countText = null;
                    imageUrl = null;
                }
                if ((dirty & 5L) != 0L) {
                    this.rootLayout.setOnClickListener(listener);
                    ViewBindings.loadTransformedImage((AppCompatImageView) this.primaryView, imageUrl, null, null, null, false, false);
                    TextBindingAdapters.setText((StrokeTextView) this.thirdSlot, countText);
                }
                if ((dirty & 7L) != 0L) {
                    ((View) this.fourthSlot).setVisibility(visibility);
                }
                return;
            }
            case 2: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 2 uses only bit 1 (model) and bit 2 (full refresh), so every value is
                // recomputed together whenever either is set.
                RewardItem rewardItem = (RewardItem) this.thirdSlot;
                long changed = dirty & 3L;
                boolean unlocked = false;
                Object icon = null;
                ReviewClickListener listener;
                String name;
                String description;
                int descriptionColor;
                int nameColor;
                if (changed != 0L) {
                    if (rewardItem != null) {
                        // Assumes rewardItem.item is a LevelBadge.
                        icon = rewardItem.getThumbnailUrl();
                        // VIP rewards whose badge type is not 1 show a formatted string resource
                        // filled with the badge count. Type 1 shows an empty description.
                        if (rewardItem.isVipReward()) {
                            if (((LevelBadge) rewardItem.item).getType() != 1) {
                                description = String.format(AndroidUtils.getString(2132017620), Integer.valueOf(((LevelBadge) rewardItem.item).getCount()));
                            } else {
                                description = "";
                            }
                        } else if (((LevelBadge) rewardItem.item).getDescription() != null) {
                            description = ((LevelBadge) rewardItem.item).getDescription();
                        } else {
                            GiftRewardInfo reward = ((LevelBadge) rewardItem.item).reward;
                            if (reward != null && reward.giftName != null) {
                                description = AndroidUtils.getString(2132018081) + ": " + ((LevelBadge) rewardItem.item).reward.giftName;
                            } else {
                                description = "";
                            }
                        }
                        unlocked = rewardItem.isVipReward();
                        listener = (ReviewClickListener) this.clickListener;
                        if (listener == null) {
                            listener = new ReviewClickListener();
                            this.clickListener = listener;
                        }
                        listener.item = rewardItem;
                        name = rewardItem.getSubtitle();
                    } else {
                        description = null;
                        name = null;
                        listener = null;
                    }
                    if (changed != 0L) {
                        dirty |= unlocked ? 40L : 20L;
                    }
                    // Unlocked (VIP) rewards take one pair of colour resources for description and
                    // name, and the rest take another. With a null model the locked pair is used.
                    AppCompatTextView descriptionView = (AppCompatTextView) this.fourthSlot;
                    descriptionColor = unlocked ? BindingUtil2.colorOf(descriptionView, 2131099713) : BindingUtil2.colorOf(descriptionView, 2131099711);
                    nameColor = unlocked ? BindingUtil2.colorOf((AppCompatTextView) this.secondSlot, 2131100499)
                            : BindingUtil2.colorOf((AppCompatTextView) this.secondSlot, 2131099711);
                    // From here on true for locked badges, which are drawn grayscale.
                    unlocked ^= true;
                } else {
                    nameColor = 0;
                    descriptionColor = 0;
                    description = null;
                    name = null;
                    listener = null;
                }
                // With a null model the state counts as locked. The icon view gets a null icon and
                // the grayscale flag, along with the locked colours and null texts.
                if ((dirty & 3L) != 0L) {
                    ViewBindings.loadImageAny((AppCompatImageView) this.primaryView, icon);
                    ViewBindings.setGrayscaleFiltered((AppCompatImageView) this.primaryView, unlocked);
                    this.rootLayout.setOnClickListener(listener);
                    ((AppCompatTextView) this.fourthSlot).setTextColor(descriptionColor);
                    TextBindingAdapters.setText((AppCompatTextView) this.fourthSlot, description);
                    ((AppCompatTextView) this.secondSlot).setTextColor(nameColor);
                    TextBindingAdapters.setText((AppCompatTextView) this.secondSlot, name);
                }
                return;
            }
            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Variant 3 uses bit 1 for the model, bit 2 for property 295 and bit 4 for a full
                // refresh. The check icon follows any of them (mask 7); image, name and listener
                // follow only bits 1 or 4 (mask 5).
                GoodsCouponItem goodsItem = (GoodsCouponItem) this.thirdSlot;
                long changed = dirty & 7L;
                Drawable checkDrawable = null;
                String imageUrl;
                ModelClickListener2 listener;
                String goodsName;
                if (changed != 0L) {
                    boolean checked;
                    if (goodsItem != null) {
                        // An item that cannot be selected is always drawn checked. A selectable
                        // item mirrors its selected flag, and a null model is unchecked.
                        if (!goodsItem.selectable) {
                            checked = true;
                        } else {
                            checked = goodsItem.selected;
                        }
                    } else {
                        checked = false;
                    }
                    if (changed != 0L) {
                        dirty |= checked ? 16L : 8L;
                    }
                    // The drawable is loaded again on every pass that reaches here, choosing one
                    // of two resources by the checked state.
                    checkDrawable = DrawableLoader.loadDrawable(((AppCompatImageView) this.primaryView).getContext(), checked ? 2131231149 : 2131231148);
                    if ((dirty & 5L) != 0L && goodsItem != null) {
                        listener = (ModelClickListener2) this.clickListener;
                        if (listener == null) {
                            listener = new ModelClickListener2();
                            this.clickListener = listener;
                        }
                        listener.delegate = goodsItem;
                        goodsName = ((GoodsEntity) goodsItem.item).getName();
                        imageUrl = goodsItem.getImageUrl();
                    } else {
                        listener = null;
                        imageUrl = null;
                        goodsName = null;
                    }
                } else {
                    listener = null;
                    goodsName = null;
                    imageUrl = null;
                }
                if ((7L & dirty) != 0L) {
                    ((AppCompatImageView) this.primaryView).setImageDrawable(checkDrawable);
                }
                if ((dirty & 5L) != 0L) {
                    ViewBindings.loadTransformedImage((ShapeableImageView) this.secondSlot, imageUrl, null, null, null, false, false);
                    this.rootLayout.setOnClickListener(listener);
                    TextBindingAdapters.setText((AppCompatTextView) this.fourthSlot, goodsName);
                }
                return;
            }
            default: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Pet bits are 1 for the model, 2 for property 295, 4 for property 349 and 8 for a
                // full refresh. Mask 0xb (bits 1, 2, 8) drives the selection styling, 9 (bits 1,
                // 8) the name and listener, and 0xd (bits 1, 4, 8) the avatar. So a change to 295
                // only restyles, and a change to 349 only reloads the avatar.
                PetItem petItem = (PetItem) this.fourthSlot;
                int strokeColor = 0;
                int selectedStyle;
                int textColor;
                int markerVisibility;
                int selectedFlag;
                SelectableClickListener listener;
                String petName;
                String avatarUrl;
                if ((0xfL & dirty) != 0L) {
                    long selectionChanged = dirty & 0xbL;
                    if (selectionChanged != 0L) {
                        if (petItem != null) {
                            // selectedStyle also serves as the Typeface style passed below: 1 is
                            // Typeface.BOLD and 0 is Typeface.NORMAL.
                            selectedStyle = petItem.selected ? 1 : 0;
                        } else {
                            selectedStyle = 0;
                        }
                        if (selectionChanged != 0L) {
                            // These ORed bits later enable the selected stroke colour. 2720 is
                            // 0xAA0 and contains 0x200, while 1360 is 0x550 and does not.
                            dirty |= selectedStyle != 0 ? 2720L : 1360L;
                        }
                        textColor = selectedStyle != 0 ? BindingUtil2.colorOf((TextView) this.thirdSlot, 2131099709) : BindingUtil2.colorOf((TextView) this.thirdSlot, 2131099713);
                        // The marker works the opposite way to variant 1: it is hidden (8) for the
                        // selected pet and visible (0) otherwise.
                        markerVisibility = selectedStyle != 0 ? 8 : 0;
                        selectedFlag = selectedStyle;
                    } else {
                        textColor = 0;
                        markerVisibility = 0;
                        selectedFlag = 0;
                        selectedStyle = 0;
                    }
                    if ((dirty & 9L) != 0L) {
                        PetEntity pet;
                        if (petItem != null) {
                            pet = petItem.pet;
                            listener = (SelectableClickListener) this.clickListener;
                            if (listener == null) {
                                listener = new SelectableClickListener();
                                this.clickListener = listener;
                            }
                            listener.mTarget = petItem;
                        } else {
                            pet = null;
                            listener = null;
                        }
                        petName = pet != null ? pet.getNickName() : null;
                    } else {
                        petName = null;
                        listener = null;
                    }
                    avatarUrl = (dirty & 0xdL) != 0L && petItem != null ? petItem.getImageUrl() : null;
                } else {
                    petName = null;
                    listener = null;
                    avatarUrl = null;
                    textColor = 0;
                    markerVisibility = 0;
                    selectedFlag = 0;
                    selectedStyle = 0;
                }
                // Bit 0x200 can only come from the OR above for a selected pet in this same pass.
                // So AppConfig.pendingCount is read, and used as the stroke colour, only then.
                int selectedColor = (dirty & 0x200L) != 0L ? AppConfig.pendingCount : 0;
                long strokeChanged = 0xbL & dirty;
                if (strokeChanged != 0L) {
                    // Unselected avatars get a transparent stroke. For example, a selected pet on
                    // a full refresh (bit 8) gains 0x200, so strokeColor becomes
                    // AppConfig.pendingCount.
                    strokeColor = selectedFlag == 0 ? BindingUtil2.colorOf((ShapeableImageView) this.secondSlot, android.R.color.transparent) : selectedColor;
                }
                if (strokeChanged != 0L) {
                    this.primaryView.setVisibility(markerVisibility);
                    ((ShapeableImageView) this.secondSlot).setStrokeColor(ColorStateList.valueOf(strokeColor));
                    ((TextView) this.thirdSlot).setTextColor(textColor);
                    ((TextView) this.thirdSlot).setTypeface(Typeface.create((String) null, selectedStyle));
                }
                if ((dirty & 0xdL) != 0L) {
                    ShapeableImageView avatarView = (ShapeableImageView) this.secondSlot;
                    // A fixed drawable resource is passed along with the URL, including when the
                    // URL is null because there is no model.
                    ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131230889), null, null, false, false);
                }
                // Name and listener change only on a new model or a full refresh. A selection or
                // avatar change leaves the click target as it was.
                if ((dirty & 9L) != 0L) {
                    this.rootLayout.setOnClickListener(listener);
                    TextBindingAdapters.setText((TextView) this.thirdSlot, petName);
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every branch does the same thing: any set bit in dirtyFlags, read under the lock, means
        // work is pending.
        switch (this.variant) {
            case 0: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            case 1: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            case 2: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            case 3: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            default: {
                boolean pending;
                synchronized (this) {
                    if (this.dirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
        }
    }

    @Override
    public final void requestRebind() {
        // Overwrites, rather than ORs, dirtyFlags with the variant's full-refresh bit: 2 in
        // variants 0 and 2, 4 in variants 1 and 3, 8 otherwise. That bit lies inside every mask
        // the matching executeBindings branch tests, so dropping other pending bits loses no
        // update.
        switch (this.variant) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                scheduleRebind();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                scheduleRebind();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 2L;
                }
                scheduleRebind();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 4L;
                }
                scheduleRebind();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 8L;
                }
                scheduleRebind();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // localFieldId 0 is the model registered by setLocalField. fieldId 0 sets bit 1, 295 sets
        // bit 2 in variants 1, 3 and the pet branch, and 349 sets bit 4 only for pets. Any other
        // id returns false and leaves the flags unchanged. This method schedules no rebind itself.
        switch (this.variant) {
            case 0: {
                if (localFieldId == 0) {
                    CardFieldItem cardFieldItem = (CardFieldItem) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 1: {
                if (localFieldId == 0) {
                    ObtaRioItem obtaRioItem = (ObtaRioItem) object;
                    boolean handled = true;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            return handled;
                        }
                    }
                    if (fieldId == 295) {
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                            return handled;
                        }
                    }
                }
                return false;
            }
            case 2: {
                if (localFieldId == 0) {
                    RewardItem rewardItem = (RewardItem) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            return true;
                        }
                    }
                }
                return false;
            }
            case 3: {
                if (localFieldId == 0) {
                    GoodsCouponItem goodsItem = (GoodsCouponItem) object;
                    boolean handled = true;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            return handled;
                        }
                    }
                    if (fieldId == 295) {
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                            return handled;
                        }
                    }
                }
                return false;
            }
            default: {
                if (localFieldId == 0) {
                    PetItem petItem = (PetItem) object;
                    boolean handled = true;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            return handled;
                        }
                    }
                    if (fieldId == 295) {
                        synchronized (this) {
                            this.dirtyFlags |= 2L;
                            return handled;
                        }
                    }
                    if (fieldId == 349) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return handled;
                        }
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final boolean setLocalField(int fieldId, Object obj) {
        // fieldId is ignored, and the object is cast to the variant's model type, so a mismatched
        // model throws ClassCastException. Null is accepted and makes the next pass write null
        // values. Each branch registers the object as local field 0, stores it in the variant's
        // model slot, raises bit 1, notifies property 0 and schedules a rebind.
        switch (this.variant) {
            case 0: {
                CardFieldItem cardFieldItem = (CardFieldItem) obj;
                updateRegistration(0, cardFieldItem);
                this.thirdSlot = cardFieldItem;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(0);
                scheduleRebind();
                return true;
            }
            case 1: {
                ObtaRioItem obtaRioItem = (ObtaRioItem) obj;
                updateRegistration(0, obtaRioItem);
                // Variant 1 keeps its model in secondSlot, which holds no view in that layout.
                this.secondSlot = obtaRioItem;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(0);
                scheduleRebind();
                return true;
            }
            case 2: {
                RewardItem rewardItem = (RewardItem) obj;
                updateRegistration(0, rewardItem);
                this.thirdSlot = rewardItem;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(0);
                scheduleRebind();
                return true;
            }
            case 3: {
                GoodsCouponItem goodsItem = (GoodsCouponItem) obj;
                updateRegistration(0, goodsItem);
                this.thirdSlot = goodsItem;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(0);
                scheduleRebind();
                return true;
            }
            default: {
                PetItem petItem = (PetItem) obj;
                updateRegistration(0, petItem);
                this.fourthSlot = petItem;
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                notifyPropertyChanged(0);
                scheduleRebind();
                return true;
            }
        }
    }
}
