/*
 * Binds one of nineteen item layouts, picked by layoutId, to an observable item object and keeps
 * its views in step with that item. The view-mapping constructor collects the layout's child views
 * into the generic R, S, T and U slots and calls requestRebind to mark a full pass. setVariable
 * then stores the item, registers it for change callbacks and sets bit 1. onFieldChange turns each
 * item property change into a layout-specific dirty bit, and executeBindings snapshots and clears
 * dirtyFlags, then updates only the views whose masks meet those bits. Every method switches on
 * the same layoutId, so the meaning of a slot (a view, the item, or a reused click listener)
 * depends on the layout.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.PetEntity;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.libmeitu.db.entity.AIStyleEntity;
import com.garlador.client.libmeitu.db.entity.EmojiDataEntity;

import app.sydavan.SelectablePet;
import app.pet.ai.AiStyleItem;
import app.badge.RewardItem;
import dict.BrandListItem;
import businesscard.CardFieldItem;
import app.camera2.FilePreview;
import app.camera2.SoundOption;
import app.paging.ui.AppConfig;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.detail.PetTagClickHandler;
import app.dialog2.PopupClickHandler;
import photo.filter.FilterImageTarget;
import app.dateformat.DateFormats;
import app.dateformat.UnitConverter;
import imaging.FilterHolder;
import app.ui.list.CheckableNamedItem;
import app.binding.ClickHandler;
import app.binding.ToolClickListener;
import app.binding.ItemClickListener;
import app.binding.PresetClickListener;
import app.pet.model.TaskCard;
import app.pets.PetItem;
import app.emoji.picker.EmojiDetailState;
import app.emoji.picker.SelectableUriItem;
import app.emoji.picker.UriItem;
import app.post.PostItemViewModel;
import app.pets2.ProfileCard;
import app.pets2.TypedContent;
import selection.PetSelectClickListener;
import app.ui.support.FeedbackItem;
import app.task.TaskOptionItem;
import app.ui4.ThemeOption;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.vip.VipCard;

// One binding class shared by several item layouts; layoutId selects which layout is bound.
public final class ItemBindingImpl2 extends BindingUtil2 {
    /**
     * Bit set of pending updates, and each layout gives its bits its own meaning. Bits come from
     * onFieldChange, from setVariable (always bit 1) and from requestRebind (the layout's
     * full-rebind bit). executeBindings reads and zeroes it while holding the instance lock. The
     * only unlocked write is the -1 in the view-mapping constructor, and requestRebind replaces
     * that value before the constructor returns.
     */
    public long dirtyFlags;
    /**
     * Chooses the branch in every switch below, so all of them must agree on what each slot holds
     * for a given id. The view-mapping constructor resets ids it does not handle to 0. Changing
     * this value after construction would make the methods cast the slots to another layout's
     * types.
     */
    public int layoutId;
    /**
     * Holds a mapped child view in every layout the view-mapping constructor handles, for example
     * the avatar in layout 1, the checked text in layout 7 or the period text in layout 11.
     */
    public View boundViewR;
    /**
     * Generic slot. Layouts 1, 2, 3, 7, 9, 14 and 17 store their setVariable item here. The other
     * layouts use it for a mapped view, such as the name text in layouts 13 and 18 or the preview
     * image in layout 8.
     */
    public Object boundViewS;
    /**
     * Generic slot. Layouts 0, 4, 5, 8, 10, 12, 13, 15, 16 and the default branch store their
     * setVariable item here. In layouts 1, 2, 3, 7, 9 and 17 it holds the root or title view
     * instead.
     */
    public Object boundViewT;
    /**
     * Generic slot. Layouts 6 and 11 store their item here. Layouts 0 and 8 use it as a cache for
     * a second click listener. Most other layouts keep a mapped view in it.
     */
    public Object boundViewU;
    /**
     * In most layouts this caches the click listener. It is created on the first pass that has an
     * item and is then only pointed at the current item, so rebinding does not allocate. In layout
     * 0 it holds the second of two listeners. In layout 11 it holds the offer text view from
     * mapped index 4 rather than a listener.
     */
    public Object cachedHandler;

    // The flag only selects this overload, which binds the view to boundViewS.
    public ItemBindingImpl2(BindingComponent component, View root, View boundView, int layoutId, boolean second) {
        // Stores only layoutId and the given view. No views are mapped, no tags are cleared and no
        // rebind is requested, so dirtyFlags stays 0 until setVariable or requestRebind sets a
        // bit.
        super(1, root, component);
        this.layoutId = layoutId;
        this.boundViewS = boundView;
    }

    /**
     * Same as the overload above, except the given view goes into boundViewR. All other slots
     * start out null.
     */
    public ItemBindingImpl2(BindingComponent component, View root, View boundView, int layoutId) {
        super(1, root, component);
        this.layoutId = layoutId;
        this.boundViewR = boundView;
    }

    /**
     * Fills boundViewR and boundViewS together. The first argument is typed AppCompatImageView,
     * which is the type several passes cast boundViewR to.
     */
    public ItemBindingImpl2(BindingComponent component, View root, AppCompatImageView boundView, View boundView2, int layoutId) {
        super(1, root, component);
        this.layoutId = layoutId;
        this.boundViewR = boundView;
        this.boundViewS = boundView2;
    }

    /**
     * Main constructor. It maps the inflated root's views into the slots, clears their tags and
     * requests a full rebind. An id outside 1 to 18 is rewritten to 0 and bound with layout 0's
     * view shape.
     */
    public ItemBindingImpl2(View root, int layoutId) {
        super(1, root, null);
        this.layoutId = layoutId;
        Object[] mapped;
        switch (layoutId) {
            case 1: {
                // The count given to mapBindings is the length of the returned array, so each case
                // reads indices 0 to count-1. Most layouts use three entries. Layouts 6, 14, 15
                // and 16 use four, and layout 11 uses five. Index 0 is always cast to the root
                // container type.
                mapped = mapBindings(root, 3, null, null);
                // Layout 1 puts the avatar image in R, the root in T (click target and selection
                // background) and the name text in U. S is left for the SelectablePet item.
                this.boundViewR = (ShapeableImageView) mapped[1];
                // The all-ones value is temporary, because requestRebind below overwrites it with
                // this layout's single full-rebind bit before the constructor returns.
                this.dirtyFlags = -1;
                ((ShapeableImageView) this.boundViewR).setTag(null);
                this.boundViewT = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewT).setTag(null);
                this.boundViewU = (AppCompatTextView) mapped[2];
                ((AppCompatTextView) this.boundViewU).setTag(null);
                // Root tagging and the rebind request come after every mapped view is stored, so
                // the first pass finds all slots filled.
                setRootTag(root);
                requestRebind();
                break;
            }
            case 2: {
                mapped = mapBindings(root, 3, null, null);
                // Layouts 2 and 3 share this shape: R holds the icon image, T the root click
                // target and U the title text. S waits for the item.
                this.boundViewR = (AppCompatImageView) mapped[1];
                this.dirtyFlags = -1;
                ((AppCompatImageView) this.boundViewR).setTag(null);
                this.boundViewT = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewT).setTag(null);
                this.boundViewU = (AppCompatTextView) mapped[2];
                ((AppCompatTextView) this.boundViewU).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 3: {
                mapped = mapBindings(root, 3, null, null);
                // Same shape as layout 2. R shows the field's icon with a background tint, T takes
                // clicks and U shows the field's content.
                this.boundViewR = (AppCompatImageView) mapped[1];
                this.dirtyFlags = -1;
                ((AppCompatImageView) this.boundViewR).setTag(null);
                this.boundViewT = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewT).setTag(null);
                this.boundViewU = (AppCompatTextView) mapped[2];
                ((AppCompatTextView) this.boundViewU).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 4: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 4 puts the thumbnail in R, the subtitle text in S and the root click
                // target in U. T waits for the RewardItem.
                this.boundViewR = (AppCompatImageView) mapped[1];
                this.boundViewS = (AppCompatTextView) mapped[2];
                this.dirtyFlags = -1;
                ((AppCompatImageView) this.boundViewR).setTag(null);
                this.boundViewU = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewU).setTag(null);
                ((AppCompatTextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 5: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 5 puts the icon in R, the label text in S and the root in U, which takes
                // both the click listener and the selection background. T waits for the
                // SoundOption.
                this.boundViewR = (AppCompatImageView) mapped[1];
                this.boundViewS = (TextView) mapped[2];
                this.dirtyFlags = -1;
                ((AppCompatImageView) this.boundViewR).setTag(null);
                this.boundViewU = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewU).setTag(null);
                ((TextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 6: {
                mapped = mapBindings(root, 4, null, null);
                // Layout 6 tags the root but does not keep it. R is the main image that receives
                // size, click and url. S is the placeholder image and T is the linked text. U
                // waits for the FeedbackItem.
                this.boundViewR = (AppCompatImageView) mapped[2];
                this.boundViewT = (TextView) mapped[3];
                this.dirtyFlags = -1;
                ((AppCompatImageView) this.boundViewR).setTag(null);
                ((ConstraintLayout) mapped[0]).setTag(null);
                this.boundViewS = (AppCompatImageView) mapped[1];
                ((AppCompatImageView) this.boundViewS).setTag(null);
                ((TextView) this.boundViewT).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 7: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 7 puts the checked text in R, which carries both the brand label and the
                // checked state. T is the root click target and U is the count text. S waits for
                // the BrandListItem.
                this.boundViewR = (AppCompatCheckedTextView) mapped[1];
                this.dirtyFlags = -1;
                this.boundViewT = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewT).setTag(null);
                this.boundViewU = (AppCompatTextView) mapped[2];
                ((AppCompatTextView) this.boundViewU).setTag(null);
                ((AppCompatCheckedTextView) this.boundViewR).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 8: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 8 does not keep the root. S holds the preview image and R the action
                // image. T later takes the FilePreview, and U caches the action image's click
                // listener.
                this.boundViewS = (ShapeableImageView) mapped[1];
                this.dirtyFlags = -1;
                ((ShapeableImageView) this.boundViewS).setTag(null);
                ((ConstraintLayout) mapped[0]).setTag(null);
                this.boundViewR = (AppCompatImageView) mapped[2];
                ((AppCompatImageView) this.boundViewR).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 9: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 9 puts the avatar in R, the root click target in T and the name text in
                // U. S waits for the PetTagClickHandler.
                this.boundViewR = (ShapeableImageView) mapped[1];
                this.dirtyFlags = -1;
                ((ShapeableImageView) this.boundViewR).setTag(null);
                this.boundViewT = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewT).setTag(null);
                this.boundViewU = (AppCompatTextView) mapped[2];
                ((AppCompatTextView) this.boundViewU).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 10: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 10 puts the value text in S, the root in U (click target and background
                // resource) and the icon image in R. T waits for the TaskOptionItem.
                this.boundViewS = (AppCompatTextView) mapped[2];
                this.dirtyFlags = -1;
                this.boundViewU = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewU).setTag(null);
                this.boundViewR = (AppCompatImageView) mapped[1];
                ((AppCompatImageView) this.boundViewR).setTag(null);
                ((AppCompatTextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 11: {
                mapped = mapBindings(root, 5, null, null);
                // Layout 11 holds four text views: T the title, R the period, S the added time,
                // and cachedHandler the offer label. The root is not kept, and U waits for the
                // VipCard.
                this.boundViewR = (AppCompatTextView) mapped[2];
                this.boundViewS = (AppCompatTextView) mapped[3];
                this.boundViewT = (AppCompatTextView) mapped[1];
                this.dirtyFlags = -1;
                ((ConstraintLayout) mapped[0]).setTag(null);
                this.cachedHandler = (AppCompatTextView) mapped[4];
                ((AppCompatTextView) this.cachedHandler).setTag(null);
                ((AppCompatTextView) this.boundViewR).setTag(null);
                ((AppCompatTextView) this.boundViewS).setTag(null);
                ((AppCompatTextView) this.boundViewT).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 12: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 12 uses a LinearLayoutCompat root in U as the click target. R is the
                // image with the checked-state background and S the key text. T waits for the
                // item.
                this.boundViewS = (AppCompatTextView) mapped[2];
                this.dirtyFlags = -1;
                this.boundViewU = (LinearLayoutCompat) mapped[0];
                ((LinearLayoutCompat) this.boundViewU).setTag(null);
                this.boundViewR = (AppCompatImageView) mapped[1];
                ((AppCompatImageView) this.boundViewR).setTag(null);
                ((AppCompatTextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 13: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 13 puts the image in R, the name text in S and the root click target in
                // U. T waits for the PetItem.
                this.boundViewR = (ShapeableImageView) mapped[1];
                this.boundViewS = (TextView) mapped[2];
                this.dirtyFlags = -1;
                ((ShapeableImageView) this.boundViewR).setTag(null);
                this.boundViewU = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewU).setTag(null);
                ((TextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 14: {
                mapped = mapBindings(root, 4, null, null);
                // Layout 14 does not keep the root. T is the styled image, U the overlay view and
                // R the name text. S waits for the AiStyleItem.
                this.boundViewR = (AppCompatTextView) mapped[3];
                this.dirtyFlags = -1;
                ((LinearLayoutCompat) mapped[0]).setTag(null);
                this.boundViewT = (ShapeableImageView) mapped[1];
                ((ShapeableImageView) this.boundViewT).setTag(null);
                this.boundViewU = (View) mapped[2];
                ((View) this.boundViewU).setTag(null);
                ((AppCompatTextView) this.boundViewR).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 15: {
                mapped = mapBindings(root, 4, null, null);
                // Layout 15 puts the emoji thumbnail in U, the selection marker in R and the VIP
                // badge in S. The root is not kept, and T waits for the EmojiDetailState.
                this.dirtyFlags = -1;
                ((ConstraintLayout) mapped[0]).setTag(null);
                this.boundViewU = (ShapeableImageView) mapped[1];
                ((ShapeableImageView) this.boundViewU).setTag(null);
                this.boundViewR = (AppCompatImageView) mapped[2];
                ((AppCompatImageView) this.boundViewR).setTag(null);
                this.boundViewS = (AppCompatImageView) mapped[3];
                ((AppCompatImageView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 16: {
                mapped = mapBindings(root, 4, null, null);
                // Layout 16 puts the filtered thumbnail in U, the selection mark in R and the
                // title in S. The root is not kept, and T waits for the UriItem.
                this.boundViewS = (AppCompatTextView) mapped[3];
                this.dirtyFlags = -1;
                ((LinearLayoutCompat) mapped[0]).setTag(null);
                this.boundViewU = (ShapeableImageView) mapped[1];
                ((ShapeableImageView) this.boundViewU).setTag(null);
                this.boundViewR = (AppCompatImageView) mapped[2];
                ((AppCompatImageView) this.boundViewR).setTag(null);
                ((AppCompatTextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 17: {
                mapped = mapBindings(root, 3, null, null);
                this.dirtyFlags = -1;
                // Layout 17 keeps the FrameLayout root in T, the clickable image in R and the
                // selection mark in U. S waits for the SelectableUriItem.
                this.boundViewT = (FrameLayout) mapped[0];
                ((FrameLayout) this.boundViewT).setTag(null);
                this.boundViewR = (AppCompatImageView) mapped[1];
                ((AppCompatImageView) this.boundViewR).setTag(null);
                this.boundViewU = (View) mapped[2];
                ((View) this.boundViewU).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            case 18: {
                mapped = mapBindings(root, 3, null, null);
                // Layout 18 has the same shape as layout 13: R image, S name text, U root. It is
                // bound by the default branch of executeBindings, which also puts a selection icon
                // beside the name.
                this.boundViewR = (ShapeableImageView) mapped[1];
                this.boundViewS = (TextView) mapped[2];
                this.dirtyFlags = -1;
                ((ShapeableImageView) this.boundViewR).setTag(null);
                this.boundViewU = (ConstraintLayout) mapped[0];
                ((ConstraintLayout) this.boundViewU).setTag(null);
                ((TextView) this.boundViewS).setTag(null);
                setRootTag(root);
                requestRebind();
                break;
            }
            default: {
                mapped = mapBindings(root, 3, null, null);
                // Every other id is bound as layout 0.
                this.layoutId = 0;
                // In layout 0, R and S are two image views and the root is not kept. T takes the
                // PopupClickHandler, while U and cachedHandler hold its two listeners.
                this.boundViewR = (AppCompatImageView) mapped[2];
                this.boundViewS = (AppCompatImageView) mapped[1];
                this.dirtyFlags = -1;
                ((AppCompatImageView) this.boundViewR).setTag(null);
                ((AppCompatImageView) this.boundViewS).setTag(null);
                ((ConstraintLayout) mapped[0]).setTag(null);
                setRootTag(root);
                requestRebind();
            }
        }
    }

    /**
     * Binding pass for layout 14. Bit 1 means a new item or field 0, bit 2 is field 295 and bit 4
     * is the full rebind. Mask 7 drives alpha and overlay from the selection, and mask 5 drives
     * image, listener and name. Example: a selection-only change (dirty 2) gives 2 & 5 = 0, so
     * only alpha and overlay are touched.
     */
    private final void updateStyleItem() {
        long dirty;
        // Snapshot and clear happen under the same lock that onFieldChange uses. A bit set after
        // this point stays in dirtyFlags for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AiStyleItem styleItem = (AiStyleItem) this.boundViewS;
        long itemDirty = dirty & 7L;
        PresetClickListener presetClickListener = null;
        int overlayVisibility = 0;
        float alpha;
        String name;
        String imageUrl;
        if (itemDirty != 0L) {
            boolean selected;
            if (styleItem != null) {
                selected = styleItem.selected;
            } else {
                selected = false;
            }
            if (itemDirty != 0L) {
                // The bits ORed into the local copy here lie outside both masks tested below (0x50
                // & 5 = 0 and 0x28 & 7 = 0), so they do not change which views update.
                dirty |= selected ? 80L : 40L;
            }
            // Example: a selected item gives alpha 1.0 and overlay 0 (VISIBLE). An unselected or
            // null item gives 0.5 and 8 (GONE).
            alpha = selected ? 1.0F : 0.5F;
            if (!selected) {
                overlayVisibility = 8;
            }
            if ((dirty & 5L) != 0L && styleItem != null) {
                imageUrl = styleItem.getImageUrl();
                // The listener is made once and kept in cachedHandler. Each pass only repoints its
                // presenter at the current item.
                presetClickListener = (PresetClickListener) this.cachedHandler;
                if (presetClickListener == null) {
                    presetClickListener = new PresetClickListener();
                    this.cachedHandler = presetClickListener;
                }
                presetClickListener.presenter = styleItem;
                // The name is read after casting value to AIStyleEntity, so a value of any other
                // type throws ClassCastException here.
                name = ((AIStyleEntity) styleItem.value).getContent();
            } else {
                name = null;
                imageUrl = null;
            }
        } else {
            // The 0 alpha is chosen only when nothing in mask 7 is dirty, and in that case neither
            // apply block runs, so this value never reaches the view.
            alpha = 0.0F;
            name = null;
            imageUrl = null;
        }
        if ((7L & dirty) != 0L) {
            // setAlpha is skipped below API 11, but the overlay visibility is applied at any API
            // level.
            if (BindingUtil2.SDK_INT >= 11) {
                ((ShapeableImageView) this.boundViewT).setAlpha(alpha);
            }
            ((View) this.boundViewU).setVisibility(overlayVisibility);
        }
        if ((dirty & 5L) != 0L) {
            ((ShapeableImageView) this.boundViewT).setOnClickListener(presetClickListener);
            ShapeableImageView shapeableImageView = (ShapeableImageView) this.boundViewT;
            // Loads imageUrl into the styled image with a fixed drawable as the fallback. A null
            // url, from a null item or a mask-5 miss, goes through the same call.
            ViewBindings.loadTransformedImage(shapeableImageView, imageUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131231201), null, null, false, false);
            TextBindingAdapters.setText((AppCompatTextView) this.boundViewR, name);
        }
    }

    /**
     * Binding pass for layout 15. The only bits are 1 (new item or field 0) and 2 (full rebind),
     * both inside mask 3. Every change therefore recomputes the selection marker, VIP badge,
     * listener and thumbnail together.
     */
    private final void updateEmojiItem() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        EmojiDetailState emojiState = (EmojiDetailState) this.boundViewT;
        long stateDirty = dirty & 3L;
        ToolClickListener clickHandler = null;
        int shownVisibility = 0;
        String emojiUrl;
        int selectionVisibility;
        int badgeVisibility;
        if (stateDirty != 0L) {
            boolean selected;
            int showBadge;
            if (emojiState != null) {
                selected = emojiState.selected;
                // The badge decision starts at shown for a VIP-enabled emoji. If
                // AppConfig.retryCount is non-zero, it is hidden unless the user cached under
                // onlineuser exists with a non-null, non-zero VIP level. Example: with retryCount
                // 0 the badge shows whatever the user. With retryCount 1 and VIP level 0 it is
                // hidden. Emoji that are not VIP-enabled never show it.
                if (((EmojiDataEntity) emojiState.item).isEnableVip()) {
                    int vipCheck = AppConfig.retryCount;
                    showBadge = 1;
                    if (vipCheck != 0) {
                        UserEntity user = (UserEntity) AppCache.getInstance()
                                .getObject("onlineuser", UserEntity.class);
                        if (user == null || user.getVipLevel() == null || user.getVipLevel().intValue() == 0) {
                            showBadge = 0;
                        }
                    }
                } else {
                    showBadge = 0;
                }
                clickHandler = (ToolClickListener) this.cachedHandler;
                if (clickHandler == null) {
                    clickHandler = new ToolClickListener();
                    this.cachedHandler = clickHandler;
                }
                clickHandler.clickHandler = emojiState;
                // The thumbnail url is AppConfig.baseUrl concatenated directly with the thumb
                // path, with no separator added here.
                emojiUrl = AppConfig.baseUrl + ((EmojiDataEntity) emojiState.item).getThumb();
            } else {
                emojiUrl = null;
                clickHandler = null;
                selected = false;
                showBadge = 0;
            }
            if (stateDirty != 0L) {
                dirty |= selected ? 32L : 16L;
            }
            if ((dirty & 3L) != 0L) {
                // Like the selection bits above, 8 and 4 fall outside mask 3, so only the local
                // copy changes.
                dirty |= showBadge != 0 ? 8L : 4L;
            }
            // The selection marker is GONE (8) when the emoji is selected and VISIBLE (0) when it
            // is not.
            selectionVisibility = selected ? 8 : 0;
            // A badge flag of 0 gives GONE (8), and any other value gives VISIBLE (0).
            badgeVisibility = showBadge == 0 ? 8 : shownVisibility;
        } else {
            emojiUrl = null;
            selectionVisibility = 0;
            badgeVisibility = 0;
        }
        if ((dirty & 3L) != 0L) {
            ((ShapeableImageView) this.boundViewU).setOnClickListener(clickHandler);
            ShapeableImageView shapeableImageView = (ShapeableImageView) this.boundViewU;
            ViewBindings.loadTransformedImage(shapeableImageView, emojiUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131231225), null, null, false, false);
            ((AppCompatImageView) this.boundViewR).setVisibility(selectionVisibility);
            ((AppCompatImageView) this.boundViewS).setVisibility(badgeVisibility);
        }
    }

    /**
     * Binding pass for layout 16. Bit 1 is item, 2 is field 348, 4 is field 134, 8 is field 295,
     * 16 is field 135 and 32 is the full rebind. Example: a field-295 change (dirty 8) passes only
     * mask 0x29, so just the selection mark updates and the thumbnail is not reloaded.
     */
    private final void updateCategoryItem() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UriItem uriItem = (UriItem) this.boundViewT;
        int markVisibility = 0;
        FilterHolder filterSpec;
        Uri uri;
        ItemClickListener itemClickListener;
        String title;
        if ((0x3fL & dirty) != 0L) {
            // Reads the filter spec through item.source, so a non-null item needs a non-null
            // source. Both values reload together under mask 0x27, which is hit by fields 348 and
            // 134.
            if ((dirty & 0x27L) != 0L && uriItem != null) {
                filterSpec = uriItem.source.filterSpec;
                uri = uriItem.uri;
            } else {
                uri = null;
                filterSpec = null;
            }
            long selectedDirty = dirty & 0x29L;
            if (selectedDirty != 0L) {
                boolean selected;
                if (uriItem != null) {
                    selected = uriItem.selected;
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    // 128 and 64 lie outside every mask tested afterwards, so this changes no
                    // later decision.
                    dirty |= selected ? 128L : 64L;
                }
                if (!selected) {
                    markVisibility = 8;
                }
            }
            // The listener is only reassigned under mask 0x21 (item or full rebind). A null item
            // sets a null listener, which clears the click handler on the thumbnail.
            if ((dirty & 0x21L) != 0L && uriItem != null) {
                itemClickListener = (ItemClickListener) this.cachedHandler;
                if (itemClickListener == null) {
                    itemClickListener = new ItemClickListener();
                    this.cachedHandler = itemClickListener;
                }
                itemClickListener.viewModel = uriItem;
            } else {
                itemClickListener = null;
            }
            // The title comes from item.source and reloads only for mask 0x31 (item, field 135 or
            // full rebind).
            title = (dirty & 0x31L) != 0L && uriItem != null ? uriItem.source.title : null;
        } else {
            title = null;
            uri = null;
            itemClickListener = null;
            filterSpec = null;
        }
        if ((dirty & 0x21L) != 0L) {
            ((ShapeableImageView) this.boundViewU).setOnClickListener(itemClickListener);
        }
        if ((dirty & 0x27L) != 0L) {
            ShapeableImageView imageView = (ShapeableImageView) this.boundViewU;
            // Loads the uri as a bitmap through Glide, with a FilterImageTarget listener built
            // from filterSpec and the same view. A null item still issues the load with a null
            // uri.
            Glide.with(imageView).asBitmap().load(uri).addListener(new FilterImageTarget(filterSpec, imageView, 0)).into(imageView);
        }
        if ((dirty & 0x29L) != 0L) {
            ((AppCompatImageView) this.boundViewR).setVisibility(markVisibility);
        }
        if ((dirty & 0x31L) != 0L) {
            TextBindingAdapters.setText((AppCompatTextView) this.boundViewS, title);
        }
    }

    /**
     * Binding pass for layout 17. Bit 1 is item, 2 is field 348, 4 is field 295 and 8 is the full
     * rebind. Example: a field-295 change (dirty 4) passes only mask 0xd, so the mark visibility
     * updates while the image and listener stay as they are.
     */
    private final void updateAdItem() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectableUriItem uriItem = (SelectableUriItem) this.boundViewS;
        Uri uri = null;
        int markVisibility = 0;
        ClickHandler clickListener;
        if ((0xfL & dirty) != 0L) {
            long selectedDirty = dirty & 0xdL;
            if (selectedDirty != 0L) {
                boolean selected;
                if (uriItem != null) {
                    selected = uriItem.selected;
                } else {
                    selected = false;
                }
                if (selectedDirty != 0L) {
                    dirty |= selected ? 32L : 16L;
                }
                // An unselected or null item hides the mark with GONE (8). A selected item leaves
                // it at VISIBLE (0).
                if (!selected) {
                    markVisibility = 8;
                }
            }
            if ((dirty & 9L) != 0L && uriItem != null) {
                clickListener = (ClickHandler) this.cachedHandler;
                if (clickListener == null) {
                    clickListener = new ClickHandler();
                    this.cachedHandler = clickListener;
                }
                clickListener.SelectableUriItem = uriItem;
            } else {
                clickListener = null;
            }
            // The uri is read only for mask 0xb (item, field 348 or full rebind). Otherwise it
            // stays null, but then the image load below is skipped as well.
            if ((dirty & 0xbL) != 0L && uriItem != null) {
                uri = uriItem.uri;
            }
        } else {
            clickListener = null;
        }
        if ((0xbL & dirty) != 0L) {
            AppCompatImageView imageView = (AppCompatImageView) this.boundViewR;
            // A plain Glide load into the image view, with no transformation or listener.
            Glide.with(imageView).load(uri).into(imageView);
        }
        if ((dirty & 9L) != 0L) {
            ((AppCompatImageView) this.boundViewR).setOnClickListener(clickListener);
        }
        if ((dirty & 0xdL) != 0L) {
            ((View) this.boundViewU).setVisibility(markVisibility);
        }
    }

    @Override
    public final void executeBindings() {
        switch (this.layoutId) {
            case 0: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 0 bits: 1 is item or field 0, 2 is field 349, 4 is field 59 and 8 is the
                // full rebind. Example: dirty 2 passes only mask 0xb, so the entity image reloads
                // and both listeners and the visibility stay untouched.
                PopupClickHandler popup = (PopupClickHandler) this.boundViewT;
                int visibility = 0;
                ForwardClickListener4 forwardingClickListener4 = null;
                ItemClickListener5 itemClickListener5 = null;
                Object entity;
                if ((0xfL & dirty) != 0L) {
                    entity = (dirty & 0xbL) != 0L && popup != null ? popup.getEntity() : null;
                    // Two cached listeners both target the same popup. U holds the one set on
                    // image S, and cachedHandler holds the one set on image R.
                    if ((dirty & 9L) != 0L && popup != null) {
                        forwardingClickListener4 = (ForwardClickListener4) this.boundViewU;
                        if (forwardingClickListener4 == null) {
                            forwardingClickListener4 = new ForwardClickListener4();
                            this.boundViewU = forwardingClickListener4;
                        }
                        forwardingClickListener4.target = popup;
                        itemClickListener5 = (ItemClickListener5) this.cachedHandler;
                        if (itemClickListener5 == null) {
                            itemClickListener5 = new ItemClickListener5();
                            this.cachedHandler = itemClickListener5;
                        }
                        itemClickListener5.target = popup;
                    }
                    long openedDirty = dirty & 0xdL;
                    if (openedDirty != 0L) {
                        boolean opened;
                        if (popup != null) {
                            opened = popup.opened;
                        } else {
                            opened = false;
                        }
                        if (openedDirty != 0L) {
                            dirty |= opened ? 32L : 16L;
                        }
                        if (!opened) {
                            // A closed or null popup makes R INVISIBLE (4), which hides it but
                            // keeps its space in the layout.
                            visibility = 4;
                        }
                    }
                } else {
                    entity = null;
                }
                if ((9L & dirty) != 0L) {
                    ((AppCompatImageView) this.boundViewR).setOnClickListener(itemClickListener5);
                    ((AppCompatImageView) this.boundViewS).setOnClickListener(forwardingClickListener4);
                }
                if ((0xdL & dirty) != 0L) {
                    ((AppCompatImageView) this.boundViewR).setVisibility(visibility);
                }
                if ((dirty & 0xbL) != 0L) {
                    // The entity goes to loadImageAny as a plain Object. It is null when there is
                    // no popup or when mask 0xb missed.
                    ViewBindings.loadImageAny((AppCompatImageView) this.boundViewS, entity);
                }
                return;
            }
            case 1: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 1 bits: 1 is item, 2 is field 295 (selection) and 4 is the full rebind.
                // Example: dirty 2 gives 2 & 5 = 0, so only the background drawable and text color
                // change, and avatar, name and listener are kept.
                SelectablePet selectablePet = (SelectablePet) this.boundViewS;
                long itemDirty = dirty & 7L;
                int selectedOrColor = 0;
                String avatarUrl = null;
                Drawable drawable = null;
                String name;
                ViewClickListener forwardClickListener;
                if (itemDirty != 0L) {
                    if (selectablePet != null) {
                        // selectedOrColor first holds 1 or 0 for the selection. It is then
                        // overwritten with the resolved color int, so after that point it must not
                        // be read as a flag.
                        selectedOrColor = selectablePet.selected ? 1 : 0;
                    }
                    if (itemDirty != 0L) {
                        dirty |= selectedOrColor != 0 ? 80L : 40L;
                    }
                    // The background drawable is loaded from the root's context, with one of two
                    // fixed resources depending on the selection.
                    drawable = DrawableLoader.loadDrawable(((ConstraintLayout) this.boundViewT).getContext(), selectedOrColor != 0 ? 2131231075 : 2131230987);
                    AppCompatTextView textView;
                    int colorRes;
                    if (selectedOrColor != 0) {
                        textView = (AppCompatTextView) this.boundViewU;
                        colorRes = 2131099717;
                    } else {
                        textView = (AppCompatTextView) this.boundViewU;
                        colorRes = 2131099711;
                    }
                    selectedOrColor = BindingUtil2.getColor(textView, colorRes);
                    if ((dirty & 5L) != 0L && selectablePet != null) {
                        if (((PetEntity) selectablePet.item).getProfileUrl() != null) {
                            // A non-null profile path P becomes baseUrl + P + "_w150". A null path
                            // leaves the url null, so loadTransformedImage gets only the fallback
                            // drawable.
                            avatarUrl = AppConfig.baseUrl + ((PetEntity) selectablePet.item).getProfileUrl() + "_w150";
                        }
                        forwardClickListener = (ViewClickListener) this.cachedHandler;
                        if (forwardClickListener == null) {
                            forwardClickListener = new ViewClickListener();
                            this.cachedHandler = forwardClickListener;
                        }
                        forwardClickListener.value = selectablePet;
                        name = ((PetEntity) selectablePet.item).getNickName();
                    } else {
                        forwardClickListener = null;
                        avatarUrl = null;
                        name = null;
                    }
                } else {
                    forwardClickListener = null;
                    name = null;
                    avatarUrl = null;
                }
                if ((5L & dirty) != 0L) {
                    ShapeableImageView imageView = (ShapeableImageView) this.boundViewR;
                    ViewBindings.loadTransformedImage(imageView, avatarUrl, DrawableLoader.loadDrawable(imageView.getContext(), 2131230889), null, null, false, false);
                    ((ConstraintLayout) this.boundViewT).setOnClickListener(forwardClickListener);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewU, name);
                }
                if ((dirty & 7L) != 0L) {
                    // setBackground is only called from API 16. The text color is set at any
                    // level.
                    if (BindingUtil2.SDK_INT >= 16) {
                        ((ConstraintLayout) this.boundViewT).setBackground(drawable);
                    }
                    ((AppCompatTextView) this.boundViewU).setTextColor(selectedOrColor);
                }
                return;
            }
            case 2: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 2 has one item bit (1) and one full-rebind bit (2), both inside mask 3,
                // so every change rebinds icon, listener and title together.
                PostItemViewModel postItemViewModel = (PostItemViewModel) this.boundViewS;
                long itemDirty = dirty & 3L;
                DelegatingClickListener forwardingClickListener;
                String title;
                Integer iconRes;
                if (itemDirty != 0L && postItemViewModel != null) {
                    forwardingClickListener = (DelegatingClickListener) this.cachedHandler;
                    if (forwardingClickListener == null) {
                        forwardingClickListener = new DelegatingClickListener();
                        this.cachedHandler = forwardingClickListener;
                    }
                    forwardingClickListener.handler = postItemViewModel;
                    title = postItemViewModel.getTitle();
                    ThemeOption themeOption = (ThemeOption) postItemViewModel.value;
                    // ThemeOption.value indexes ICON_RES_IDS directly, so it must be within the
                    // array's bounds or this throws ArrayIndexOutOfBoundsException. A null item
                    // leaves iconRes null for setImageResourceOrClear.
                    iconRes = ThemeOption.ICON_RES_IDS[themeOption.value];
                } else {
                    forwardingClickListener = null;
                    iconRes = null;
                    title = null;
                }
                if (itemDirty != 0L) {
                    ViewBindings.setImageResourceOrClear((AppCompatImageView) this.boundViewR, iconRes);
                    ((ConstraintLayout) this.boundViewT).setOnClickListener(forwardingClickListener);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewU, title);
                }
                return;
            }
            case 3: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 3 also uses only mask 3: bit 1 for the item and bit 2 for the full
                // rebind.
                CardFieldItem cardFieldItem = (CardFieldItem) this.boundViewS;
                long itemDirty = dirty & 3L;
                String text = null;
                CardFieldClickListener cardFieldClickListener;
                int tintColor;
                Integer iconRes;
                if (itemDirty != 0L) {
                    TypedContent typedContent;
                    if (cardFieldItem != null) {
                        cardFieldClickListener = (CardFieldClickListener) this.cachedHandler;
                        if (cardFieldClickListener == null) {
                            cardFieldClickListener = new CardFieldClickListener();
                            this.cachedHandler = cardFieldClickListener;
                        }
                        cardFieldClickListener.target = cardFieldItem;
                        // The item's index is passed unchanged to ColorStateList.valueOf below, so
                        // it is treated as an ARGB color value for the icon's background tint.
                        tintColor = cardFieldItem.index;
                        Object data = cardFieldItem.item;
                        typedContent = (TypedContent) data;
                        // The content type indexes ProfileCard.iconResIds directly, so an
                        // out-of-range type throws ArrayIndexOutOfBoundsException.
                        iconRes = ProfileCard.iconResIds[((TypedContent) data).type];
                    } else {
                        iconRes = null;
                        typedContent = null;
                        tintColor = 0;
                        cardFieldClickListener = null;
                    }
                    // A null item or null content leaves the text null, and setText receives that
                    // null.
                    if (typedContent != null) {
                        text = typedContent.content;
                    }
                } else {
                    iconRes = null;
                    tintColor = 0;
                    cardFieldClickListener = null;
                }
                if (itemDirty != 0L) {
                    // The background tint needs API 21 and is skipped below it. The icon, listener
                    // and text are set at any level.
                    if (BindingUtil2.SDK_INT >= 21) {
                        ((AppCompatImageView) this.boundViewR).setBackgroundTintList(ColorStateList.valueOf(tintColor));
                    }
                    ViewBindings.setImageResourceOrClear((AppCompatImageView) this.boundViewR, iconRes);
                    ((ConstraintLayout) this.boundViewT).setOnClickListener(cardFieldClickListener);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewU, text);
                }
                return;
            }
            case 4: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 4 uses only mask 3, so thumbnail, grayscale, listener, color and subtitle
                // always update together.
                RewardItem rewardItem = (RewardItem) this.boundViewT;
                long itemDirty = dirty & 3L;
                boolean vipFlag = false;
                Object thumbnail = null;
                ActionClickListener7 actionClickListener7;
                String subtitle;
                int textColor;
                if (itemDirty != 0L) {
                    if (rewardItem != null) {
                        thumbnail = rewardItem.getThumbnailUrl();
                        vipFlag = rewardItem.isVipReward();
                        actionClickListener7 = (ActionClickListener7) this.cachedHandler;
                        if (actionClickListener7 == null) {
                            actionClickListener7 = new ActionClickListener7();
                            this.cachedHandler = actionClickListener7;
                        }
                        actionClickListener7.holder = rewardItem;
                        subtitle = rewardItem.getSubtitle();
                    } else {
                        subtitle = null;
                        actionClickListener7 = null;
                    }
                    if (itemDirty != 0L) {
                        dirty |= vipFlag ? 8L : 4L;
                    }
                    // The text color comes from one of two fixed color resources, chosen by
                    // whether the reward is a VIP reward. A null item counts as non-VIP.
                    textColor = BindingUtil2.getColor((AppCompatTextView) this.boundViewS, vipFlag ? 2131100499 : 2131099711);
                    // The flip means setGrayscale receives true for non-VIP rewards and false for
                    // VIP ones. The color choice above already used the unflipped value.
                    vipFlag ^= true;
                } else {
                    textColor = 0;
                    subtitle = null;
                    actionClickListener7 = null;
                }
                if ((dirty & 3L) != 0L) {
                    ViewBindings.loadImageAny((AppCompatImageView) this.boundViewR, thumbnail);
                    ViewBindings.setGrayscale((AppCompatImageView) this.boundViewR, vipFlag);
                    ((ConstraintLayout) this.boundViewU).setOnClickListener(actionClickListener7);
                    ((AppCompatTextView) this.boundViewS).setTextColor(textColor);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewS, subtitle);
                }
                return;
            }
            case 5: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 5 bits: 1 is item, 2 is field 32, 4 is field 162, 8 is field 336 and 16
                // is the full rebind. Mask 0x13 drives the background, 0x15 the icon, 0x19 the
                // label and 0x11 the listener. Example: dirty 4 passes only 0x15, so only the icon
                // reloads.
                SoundOption soundOption = (SoundOption) this.boundViewT;
                DelegatingClickListener8 forwardClickListener8 = null;
                Object icon = null;
                Integer labelRes;
                Integer backgroundRes;
                if ((0x1fL & dirty) != 0L) {
                    // A selected option shows one fixed drawable in place of its own iconRes. An
                    // unselected option shows its iconRes, which may itself be null.
                    Integer iconRes = (dirty & 0x15L) != 0L && soundOption != null
                            ? soundOption.selected ? Integer.valueOf(2131231702) : soundOption.iconRes
                            : null;
                    labelRes = (dirty & 0x19L) != 0L && soundOption != null ? soundOption.labelRes : null;
                    // The background is one of two fixed drawables chosen by selection, or null
                    // when there is no item or mask 0x13 missed.
                    backgroundRes = (dirty & 0x13L) != 0L && soundOption != null
                            ? soundOption.selected ? Integer.valueOf(2131231416) : Integer.valueOf(2131231414) : null;
                    if ((dirty & 0x11L) != 0L && soundOption != null) {
                        forwardClickListener8 = (DelegatingClickListener8) this.cachedHandler;
                        if (forwardClickListener8 == null) {
                            forwardClickListener8 = new DelegatingClickListener8();
                            this.cachedHandler = forwardClickListener8;
                        }
                        forwardClickListener8.delegate = soundOption;
                    }
                    // Stored as an Object because loadImageAny takes any model type.
                    icon = iconRes;
                } else {
                    forwardClickListener8 = null;
                    labelRes = null;
                    backgroundRes = null;
                }
                if ((0x15L & dirty) != 0L) {
                    ViewBindings.loadImageAny((AppCompatImageView) this.boundViewR, icon);
                }
                if ((0x13L & dirty) != 0L) {
                    ViewBindings.setBackgroundResourceOrClear((ConstraintLayout) this.boundViewU, backgroundRes);
                }
                if ((dirty & 0x11L) != 0L) {
                    ((ConstraintLayout) this.boundViewU).setOnClickListener(forwardClickListener8);
                }
                if ((dirty & 0x19L) != 0L) {
                    ViewBindings.setTextResource((TextView) this.boundViewS, labelRes);
                }
                return;
            }
            case 6: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 6 bits: 1 is item, 2 is field 161 (placeholder), 4 is field 349 (image
                // url), 8 is field 377 (width), 16 is field 158 (height), 32 is field 332 (linked
                // text) and 64 is the full rebind. Example: dirty 8 passes only mask 0x49, so only
                // the image width is rewritten.
                FeedbackItem feedbackItem = (FeedbackItem) this.boundViewU;
                int height = 0;
                int width;
                CharSequence linkedText;
                Integer placeholderRes;
                int placeholderVisibility;
                DelegateOnClickListener forwardingClickListener7;
                String imageUrl;
                if ((0x7fL & dirty) != 0L) {
                    width = (dirty & 0x49L) != 0L && feedbackItem != null ? feedbackItem.width : 0;
                    linkedText = (dirty & 0x61L) != 0L && feedbackItem != null ? feedbackItem.linkedText : null;
                    long placeholderDirty = dirty & 0x43L;
                    if (placeholderDirty != 0L) {
                        if (feedbackItem != null) {
                            placeholderRes = feedbackItem.placeholderRes;
                        } else {
                            placeholderRes = null;
                        }
                        int noPlaceholder;
                        // A null or zero placeholderRes counts as no placeholder and hides the
                        // placeholder image with GONE. Any other value shows it.
                        if (BindingUtil2.unboxOrZero(placeholderRes) == 0) {
                            noPlaceholder = 1;
                        } else {
                            noPlaceholder = 0;
                        }
                        if (placeholderDirty != 0L) {
                            // 256 and 128 lie outside every mask tested afterwards, so only the
                            // local copy changes.
                            dirty |= noPlaceholder != 0 ? 256L : 128L;
                        }
                        if (noPlaceholder != 0) {
                            placeholderVisibility = 8;
                        } else {
                            placeholderVisibility = 0;
                        }
                    } else {
                        placeholderRes = null;
                        placeholderVisibility = 0;
                    }
                    if ((dirty & 0x45L) != 0L && feedbackItem != null) {
                        imageUrl = feedbackItem.getImageUrl();
                    } else {
                        imageUrl = null;
                    }
                    if ((dirty & 0x51L) != 0L && feedbackItem != null) {
                        height = feedbackItem.height;
                    }
                    if ((dirty & 0x41L) != 0L && feedbackItem != null) {
                        forwardingClickListener7 = (DelegateOnClickListener) this.cachedHandler;
                        if (forwardingClickListener7 == null) {
                            forwardingClickListener7 = new DelegateOnClickListener();
                            this.cachedHandler = forwardingClickListener7;
                        }
                        forwardingClickListener7.target = feedbackItem;
                    } else {
                        forwardingClickListener7 = null;
                    }
                } else {
                    linkedText = null;
                    placeholderRes = null;
                    forwardingClickListener7 = null;
                    imageUrl = null;
                    height = 0;
                    placeholderVisibility = 0;
                    width = 0;
                }
                if ((dirty & 0x41L) != 0L) {
                    ((AppCompatImageView) this.boundViewR).setOnClickListener(forwardingClickListener7);
                }
                // Width and height are written into the image's existing LayoutParams object,
                // which must therefore be non-null. A null item writes 0.
                if ((dirty & 0x49L) != 0L) {
                    ((AppCompatImageView) this.boundViewR).getLayoutParams().width = width;
                }
                if ((dirty & 0x51L) != 0L) {
                    ((AppCompatImageView) this.boundViewR).getLayoutParams().height = height;
                }
                if ((dirty & 0x45L) != 0L) {
                    AppCompatImageView imageView = (AppCompatImageView) this.boundViewR;
                    ViewBindings.loadTransformedImage(imageView, imageUrl, DrawableLoader.loadDrawable(imageView.getContext(), 2131231494), null, null, false, false);
                }
                if ((dirty & 0x43L) != 0L) {
                    ((AppCompatImageView) this.boundViewS).setVisibility(placeholderVisibility);
                    // placeholderRes is still passed to loadImageAny after the view has been
                    // hidden for a null or zero value.
                    ViewBindings.loadImageAny((AppCompatImageView) this.boundViewS, placeholderRes);
                }
                if ((dirty & 0x61L) != 0L) {
                    TextBindingAdapters.setText((TextView) this.boundViewT, linkedText);
                }
                return;
            }
            case 7: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 7 bits: 1 is item, 2 is field 295 (checked), 4 is field 259 (count) and 8
                // is the full rebind. Mask 0xb drives the checked state, 0xd the count text and 9
                // the label and listener.
                BrandListItem brandListItem = (BrandListItem) this.boundViewS;
                TargetClickForwarder targetClickForwarder = null;
                boolean checked = false;
                String countText;
                String title;
                if ((0xfL & dirty) != 0L) {
                    // A product count of 0 gives the empty string. Any other count is formatted
                    // into a fixed string resource, so 12 becomes that resource's text with 12
                    // filled in. A null item gives null.
                    countText = (dirty & 0xdL) != 0L && brandListItem != null
                            ? brandListItem.productCount == 0 ? "" : String.format(AndroidUtils.getString(2132017694), Integer.valueOf(brandListItem.productCount)) : null;
                    if ((dirty & 0xbL) != 0L) {
                        // The selected value is boxed, and it is unboxed through safeUnbox before
                        // it reaches setChecked.
                        checked = BindingUtil2.safeUnbox(brandListItem != null ? brandListItem.selected : null);
                    }
                    if ((dirty & 9L) != 0L && brandListItem != null) {
                        targetClickForwarder = (TargetClickForwarder) this.cachedHandler;
                        if (targetClickForwarder == null) {
                            targetClickForwarder = new TargetClickForwarder();
                            this.cachedHandler = targetClickForwarder;
                        }
                        targetClickForwarder.target = brandListItem;
                        // The label is read only under mask 9, together with the listener, so a
                        // field-295 or field-259 change leaves the shown title as it is.
                        title = brandListItem.getLabel();
                    } else {
                        title = null;
                    }
                } else {
                    title = null;
                    countText = null;
                }
                if ((9L & dirty) != 0L) {
                    ((ConstraintLayout) this.boundViewT).setOnClickListener(targetClickForwarder);
                    TextBindingAdapters.setText((AppCompatCheckedTextView) this.boundViewR, title);
                }
                if ((dirty & 0xdL) != 0L) {
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewU, countText);
                }
                if ((dirty & 0xbL) != 0L) {
                    ((AppCompatCheckedTextView) this.boundViewR).setChecked(checked);
                }
                return;
            }
            case 8: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 8 bits: 1 is item, 2 is field 348 and 4 is the full rebind. Mask 5 drives
                // both listeners and the action visibility, and mask 7 the preview image. Example:
                // dirty 2 gives 2 & 5 = 0, so only the preview reloads.
                FilePreview filePreview = (FilePreview) this.boundViewT;
                Uri previewUri = null;
                int actionVisibility = 0;
                PetActionClickListener petActionClickListener;
                ForwardingClickListener10 forwardingClickListener10;
                if ((dirty & 7L) != 0L) {
                    long previewDirty = dirty & 5L;
                    if (previewDirty != 0L) {
                        boolean pending;
                        if (filePreview != null) {
                            // Two cached listeners point at the same FilePreview. U holds the one
                            // for the action image, and cachedHandler holds the one for the
                            // preview.
                            petActionClickListener = (PetActionClickListener) this.boundViewU;
                            if (petActionClickListener == null) {
                                petActionClickListener = new PetActionClickListener();
                                this.boundViewU = petActionClickListener;
                            }
                            petActionClickListener.petAction = filePreview;
                            pending = filePreview.previewPending;
                            forwardingClickListener10 = (ForwardingClickListener10) this.cachedHandler;
                            if (forwardingClickListener10 == null) {
                                forwardingClickListener10 = new ForwardingClickListener10();
                                this.cachedHandler = forwardingClickListener10;
                            }
                            forwardingClickListener10.delegate = filePreview;
                        } else {
                            petActionClickListener = null;
                            forwardingClickListener10 = null;
                            pending = false;
                        }
                        if (previewDirty != 0L) {
                            dirty |= pending ? 16L : 8L;
                        }
                        // While a preview is pending the action image is GONE (8). Otherwise it
                        // stays VISIBLE.
                        if (pending) {
                            actionVisibility = 8;
                        }
                    } else {
                        petActionClickListener = null;
                        forwardingClickListener10 = null;
                    }
                    if (filePreview != null) {
                        // The preview uri is read on every mask-7 pass, including one caused only
                        // by field 348. Without an item it stays null and Glide receives null.
                        previewUri = filePreview.getPreviewUri();
                    }
                } else {
                    petActionClickListener = null;
                    forwardingClickListener10 = null;
                }
                if ((7L & dirty) != 0L) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) this.boundViewS;
                    Glide.with(shapeableImageView).load(previewUri).into(shapeableImageView);
                }
                if ((dirty & 5L) != 0L) {
                    ((ShapeableImageView) this.boundViewS).setOnClickListener(forwardingClickListener10);
                    ((AppCompatImageView) this.boundViewR).setOnClickListener(petActionClickListener);
                    ((AppCompatImageView) this.boundViewR).setVisibility(actionVisibility);
                }
                return;
            }
            case 9: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 9 uses only mask 3, so avatar, listener and name always update together.
                PetTagClickHandler petTag = (PetTagClickHandler) this.boundViewS;
                long itemDirty = dirty & 3L;
                String avatarUrl = null;
                ActionClickListener actionClickListener = null;
                String name;
                if (itemDirty != 0L && petTag != null) {
                    if (((PostPetTagsEntity) petTag.value).getProfileUrl() != null) {
                        // A non-null profile path P becomes baseUrl + P + "_150x150". A null path
                        // keeps the url null, so only the fallback drawable is shown.
                        avatarUrl = AppConfig.baseUrl + ((PostPetTagsEntity) petTag.value).getProfileUrl() + "_150x150";
                    }
                    actionClickListener = (ActionClickListener) this.cachedHandler;
                    if (actionClickListener == null) {
                        actionClickListener = new ActionClickListener();
                        this.cachedHandler = actionClickListener;
                    }
                    actionClickListener.value = petTag;
                    name = ((PostPetTagsEntity) petTag.value).getNickName();
                } else {
                    name = null;
                    avatarUrl = null;
                }
                if (itemDirty != 0L) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) this.boundViewR;
                    ViewBindings.loadTransformedImage(shapeableImageView, avatarUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131230889), null, null, false, false);
                    ((ConstraintLayout) this.boundViewT).setOnClickListener(actionClickListener);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewU, name);
                }
                return;
            }
            case 10: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 10 uses only mask 3, so listener, background, icon and value text always
                // update together.
                TaskOptionItem taskOptionItem = (TaskOptionItem) this.boundViewT;
                long itemDirty = dirty & 3L;
                LinkClickListener linkClickListener = null;
                Integer iconRes;
                String valueText;
                String iconUrl;
                if (itemDirty != 0L && taskOptionItem != null) {
                    linkClickListener = (LinkClickListener) this.cachedHandler;
                    if (linkClickListener == null) {
                        linkClickListener = new LinkClickListener();
                        this.cachedHandler = linkClickListener;
                    }
                    linkClickListener.item = taskOptionItem;
                    // When iconRes equals one particular drawable id, the content is parsed as a
                    // float, passed through UnitConverter.toCelsius, rounded with Math.round and
                    // followed by UnitConverter.getTemperatureUnit(). Non-numeric content then
                    // throws NumberFormatException. Other items show the content as is. iconRes
                    // must be non-null, because intValue() is called on it.
                    valueText = taskOptionItem.iconRes.intValue() == 2131230959
                            ? Math.round(UnitConverter.toCelsius(Float.parseFloat(((TaskCard.TaskOption) taskOptionItem.item).getContent()))) + UnitConverter.getTemperatureUnit()
                            : ((TaskCard.TaskOption) taskOptionItem.item).getContent();
                    // The icon url is baseUrl + icon path, or null when the option has no icon.
                    // The image is loaded below with no fallback drawable.
                    iconUrl = ((TaskCard.TaskOption) taskOptionItem.item).icon != null ? AppConfig.baseUrl + ((TaskCard.TaskOption) taskOptionItem.item).icon : null;
                    iconRes = taskOptionItem.iconRes;
                } else {
                    iconRes = null;
                    iconUrl = null;
                    valueText = null;
                }
                if (itemDirty != 0L) {
                    ((ConstraintLayout) this.boundViewU).setOnClickListener(linkClickListener);
                    // The same iconRes that chose the text format is also used as the root's
                    // background resource.
                    ViewBindings.setBackgroundResourceOrClear((ConstraintLayout) this.boundViewU, iconRes);
                    ViewBindings.loadTransformedImage((AppCompatImageView) this.boundViewR, iconUrl, null, null, null, false, false);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewS, valueText);
                }
                return;
            }
            case 11: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 11 uses only mask 3, so the offer label and all three texts update
                // together.
                VipCard vipCard = (VipCard) this.boundViewU;
                long itemDirty = dirty & 3L;
                int offerVisibility = 0;
                String period = null;
                String addedTime;
                String title;
                if (itemDirty != 0L) {
                    int type;
                    if (vipCard != null) {
                        title = vipCard.title;
                        // The added time and the start and end dates are formatted with the
                        // DateFormats helpers.
                        addedTime = DateFormats.formatDateTimeShort(vipCard.timeAdd);
                        type = vipCard.type;
                        // The period text is a fixed string resource, followed by the start
                        // month-day, " - " and the end month-day.
                        period = AndroidUtils.getString(2132018604) + DateFormats.formatMonthDay(vipCard.timeStart) + " - " + DateFormats.formatMonthDay(vipCard.timeEnd);
                    } else {
                        title = null;
                        period = null;
                        addedTime = null;
                        type = 0;
                    }
                    int isOffer;
                    // Only type 9 shows the offer label. Any other type, including 0 for a null
                    // card, sets it to GONE.
                    if (type == 9) {
                        isOffer = 1;
                    } else {
                        isOffer = 0;
                    }
                    if (itemDirty != 0L) {
                        dirty |= isOffer != 0 ? 8L : 4L;
                    }
                    if (isOffer == 0) {
                        offerVisibility = 8;
                    }
                } else {
                    title = null;
                    addedTime = null;
                }
                if ((dirty & 3L) != 0L) {
                    ((AppCompatTextView) this.cachedHandler).setVisibility(offerVisibility);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewR, period);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewS, addedTime);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewT, title);
                }
                return;
            }
            case 12: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 12 bits: 1 is item, 2 is field 55 (checked) and 4 is the full rebind.
                // Mask 7 drives the background and text color, and mask 5 drives the listener,
                // image and key text.
                CheckableNamedItem checkableNamedItem = (CheckableNamedItem) this.boundViewT;
                long itemDirty = dirty & 7L;
                // checkedOrColor first holds 1 or 0 for the checked state. It is then overwritten
                // with the resolved text color before being applied.
                int checkedOrColor = 0;
                CheckableItemClickListener checkableItemClickListener = null;
                Drawable drawable;
                String key;
                String imageUrl;
                if (itemDirty != 0L) {
                    if (checkableNamedItem != null) {
                        checkedOrColor = checkableNamedItem.checked ? 1 : 0;
                    }
                    if (itemDirty != 0L) {
                        dirty |= checkedOrColor != 0 ? 80L : 40L;
                    }
                    int textColor = BindingUtil2.getColor((AppCompatTextView) this.boundViewS, checkedOrColor != 0 ? 2131099717 : 2131099709);
                    Context context;
                    int backgroundRes;
                    if (checkedOrColor != 0) {
                        context = ((AppCompatImageView) this.boundViewR).getContext();
                        backgroundRes = 2131231077;
                    } else {
                        context = ((AppCompatImageView) this.boundViewR).getContext();
                        backgroundRes = 2131231076;
                    }
                    drawable = DrawableLoader.loadDrawable(context, backgroundRes);
                    if ((dirty & 5L) != 0L && checkableNamedItem != null) {
                        key = checkableNamedItem.key;
                        // The image url is AppConfig.baseUrl concatenated with the item's label,
                        // so label is expected to hold a path here.
                        imageUrl = AppConfig.baseUrl + checkableNamedItem.label;
                        checkableItemClickListener = (CheckableItemClickListener) this.cachedHandler;
                        if (checkableItemClickListener == null) {
                            checkableItemClickListener = new CheckableItemClickListener();
                            this.cachedHandler = checkableItemClickListener;
                        }
                        checkableItemClickListener.target = checkableNamedItem;
                        checkedOrColor = textColor;
                    } else {
                        checkedOrColor = textColor;
                        key = null;
                        imageUrl = null;
                    }
                } else {
                    key = null;
                    drawable = null;
                    imageUrl = null;
                }
                if ((5L & dirty) != 0L) {
                    ((LinearLayoutCompat) this.boundViewU).setOnClickListener(checkableItemClickListener);
                    ViewBindings.loadTransformedImage((AppCompatImageView) this.boundViewR, imageUrl, null, null, null, false, false);
                    TextBindingAdapters.setText((AppCompatTextView) this.boundViewS, key);
                }
                if ((dirty & 7L) != 0L) {
                    ((AppCompatImageView) this.boundViewR).setBackground(drawable);
                    ((AppCompatTextView) this.boundViewS).setTextColor(checkedOrColor);
                }
                return;
            }
            case 13: {
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                // Layout 13 bits: 1 is item, 2 is field 349 and 4 is the full rebind. The image
                // reloads under mask 7, while listener and name need mask 5. Example: dirty 2
                // reloads only the image.
                PetItem petItem = (PetItem) this.boundViewT;
                long itemDirty = 7L & dirty;
                SelectClickListener petItemClickListener = null;
                String name;
                String imageUrl;
                if (itemDirty != 0L) {
                    if ((dirty & 5L) != 0L) {
                        PetEntity pet;
                        if (petItem != null) {
                            pet = petItem.pet;
                            petItemClickListener = (SelectClickListener) this.cachedHandler;
                            if (petItemClickListener == null) {
                                petItemClickListener = new SelectClickListener();
                                this.cachedHandler = petItemClickListener;
                            }
                            petItemClickListener.value = petItem;
                        } else {
                            pet = null;
                            petItemClickListener = null;
                        }
                        name = pet != null ? pet.getNickName() : null;
                    } else {
                        name = null;
                        petItemClickListener = null;
                    }
                    // The image url is read on any mask-7 pass, so a field-349 change refreshes
                    // the image without touching the name.
                    imageUrl = petItem != null ? petItem.getImageUrl() : null;
                } else {
                    name = null;
                    imageUrl = null;
                }
                if (itemDirty != 0L) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) this.boundViewR;
                    ViewBindings.loadTransformedImage(shapeableImageView, imageUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131230889), null, null, false, false);
                }
                if ((dirty & 5L) != 0L) {
                    ((ConstraintLayout) this.boundViewU).setOnClickListener(petItemClickListener);
                    TextBindingAdapters.setText((TextView) this.boundViewS, name);
                }
                return;
            }
            case 14:
                // Layouts 14 to 17 are handled by the helper methods, which do their own snapshot
                // and clear of dirtyFlags.
                updateStyleItem();
                return;
            case 15:
                updateEmojiItem();
                return;
            case 16:
                updateCategoryItem();
                return;
            case 17:
                updateAdItem();
                return;
            default: {
                // Handles layout 18, and any layoutId outside 0 to 17 set through the view-only
                // constructors. Bits: 1 is item, 2 is field 349 (image), 4 is field 295
                // (selection) and 8 is the full rebind. Example: dirty 4 passes only mask 0xd, so
                // only the selection icon beside the name changes.
                long dirty;
                synchronized (this) {
                    dirty = this.dirtyFlags;
                    this.dirtyFlags = 0L;
                }
                PetItem petItem = (PetItem) this.boundViewT;
                boolean selected;
                PetSelectClickListener petSelectClickListener;
                String name;
                String imageUrl;
                if ((0xfL & dirty) != 0L) {
                    // Selection is read only under mask 0xd. Otherwise it stays false, but then
                    // the icon block below is skipped as well.
                    selected = (dirty & 0xdL) != 0L && petItem != null ? petItem.selected : false;
                    if ((dirty & 9L) != 0L) {
                        PetEntity pet;
                        if (petItem != null) {
                            pet = petItem.pet;
                            petSelectClickListener = (PetSelectClickListener) this.cachedHandler;
                            if (petSelectClickListener == null) {
                                petSelectClickListener = new PetSelectClickListener();
                                this.cachedHandler = petSelectClickListener;
                            }
                            petSelectClickListener.viewModel = petItem;
                        } else {
                            petSelectClickListener = null;
                            pet = null;
                        }
                        name = pet != null ? pet.getNickName() : null;
                    } else {
                        petSelectClickListener = null;
                        name = null;
                    }
                    imageUrl = (dirty & 0xbL) != 0L && petItem != null ? petItem.getImageUrl() : null;
                } else {
                    selected = false;
                    petSelectClickListener = null;
                    name = null;
                    imageUrl = null;
                }
                if ((0xbL & dirty) != 0L) {
                    ShapeableImageView shapeableImageView = (ShapeableImageView) this.boundViewR;
                    ViewBindings.loadTransformedImage(shapeableImageView, imageUrl, DrawableLoader.loadDrawable(shapeableImageView.getContext(), 2131230889), null, null, false, false);
                }
                if ((dirty & 9L) != 0L) {
                    ((ConstraintLayout) this.boundViewU).setOnClickListener(petSelectClickListener);
                    TextBindingAdapters.setText((TextView) this.boundViewS, name);
                }
                if ((dirty & 0xdL) != 0L) {
                    TextView textView = (TextView) this.boundViewS;
                    // A selected item gets one fixed end icon at its intrinsic size. An unselected
                    // item has all four compound drawables removed.
                    if (selected) {
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231728, 0);
                    } else {
                        textView.setCompoundDrawables(null, null, null, null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 1:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 2:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 3:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 4:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 5:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 6:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 7:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 8:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 9:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 10:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 11:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 12:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 13:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 14:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 15:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 16:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            case 17:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
            default:
                synchronized (this) {
                    return this.dirtyFlags != 0;
                }
        }
    }

    @Override
    public final void requestRebind() {
        switch (this.layoutId) {
            case 0:
                synchronized (this) {
                    // 8 sits inside all of layout 0's masks (0xf, 0xb, 9 and 0xd).
                    this.dirtyFlags = 8;
                }
                markDirty();
                return;
            case 1:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                markDirty();
                return;
            case 2:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 3:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 4:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 5:
                synchronized (this) {
                    // 16 is the common bit of layout 5's masks 0x11, 0x13, 0x15, 0x19 and 0x1f.
                    this.dirtyFlags = 16;
                }
                markDirty();
                return;
            case 6:
                synchronized (this) {
                    this.dirtyFlags = 64;
                }
                markDirty();
                return;
            case 7:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                markDirty();
                return;
            case 8:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                markDirty();
                return;
            case 9:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 10:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 11:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                markDirty();
                return;
            case 13:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                markDirty();
                return;
            case 14:
                synchronized (this) {
                    this.dirtyFlags = 4;
                }
                markDirty();
                return;
            case 15:
                synchronized (this) {
                    this.dirtyFlags = 2;
                }
                markDirty();
                return;
            case 16:
                synchronized (this) {
                    // 32 is the common bit of layout 16's masks 0x21, 0x27, 0x29, 0x31 and 0x3f.
                    this.dirtyFlags = 32;
                }
                markDirty();
                return;
            case 17:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                markDirty();
                return;
            default:
                synchronized (this) {
                    this.dirtyFlags = 8;
                }
                markDirty();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        switch (this.layoutId) {
            case 0:
                // Layout 0: field 349 sets bit 2, which reloads the entity image (mask 0xb). Field
                // 59 sets bit 4, which recomputes R's visibility (mask 0xd).
                if (localFieldId != 0) {
                    return false;
                }
                PopupClickHandler popup = (PopupClickHandler) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 349) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId != 59) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            case 1:
                // Layout 1: field 295 sets bit 2, which changes only the background and text
                // color.
                if (localFieldId != 0) {
                    return false;
                }
                SelectablePet selectablePet = (SelectablePet) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 295) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            case 2:
                // Layouts 2, 3 and 4 react only to fieldId 0. Any named property change returns
                // false and does not rebind.
                if (localFieldId != 0) {
                    return false;
                }
                PostItemViewModel postItemViewModel = (PostItemViewModel) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 3:
                if (localFieldId != 0) {
                    return false;
                }
                CardFieldItem cardFieldItem = (CardFieldItem) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 4:
                if (localFieldId != 0) {
                    return false;
                }
                RewardItem rewardItem = (RewardItem) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 5:
                // Layout 5: field 32 sets bit 2 (background), 162 sets bit 4 (icon) and 336 sets
                // bit 8 (label).
                if (localFieldId != 0) {
                    return false;
                }
                SoundOption soundOption = (SoundOption) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 32) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 162) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId != 336) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
            case 6:
                // Layout 6: field 161 sets bit 2 (placeholder), 349 bit 4 (image url), 377 bit 8
                // (width), 158 bit 16 (height) and 332 bit 32 (linked text).
                if (localFieldId != 0) {
                    return false;
                }
                FeedbackItem feedbackItem = (FeedbackItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 161) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 349) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 377) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId == 158) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                } else if (fieldId != 332) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
            case 7:
                // Layout 7: field 295 sets bit 2 (checked state) and 259 sets bit 4 (count text).
                if (localFieldId != 0) {
                    return false;
                }
                BrandListItem brandListItem = (BrandListItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 295) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId != 259) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            case 8:
                // Layout 8: field 348 sets bit 2, which reloads only the preview image.
                if (localFieldId != 0) {
                    return false;
                }
                FilePreview filePreview = (FilePreview) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 348) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            case 9:
                // Layouts 9, 10 and 11 react only to fieldId 0.
                if (localFieldId != 0) {
                    return false;
                }
                PetTagClickHandler petTag = (PetTagClickHandler) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 10:
                if (localFieldId != 0) {
                    return false;
                }
                TaskOptionItem taskOptionItem = (TaskOptionItem) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 11:
                if (localFieldId != 0) {
                    return false;
                }
                VipCard vipCard = (VipCard) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 12:
                // Layout 12: field 55 sets bit 2, which updates only the background drawable and
                // text color.
                if (localFieldId != 0) {
                    return false;
                }
                CheckableNamedItem checkableNamedItem = (CheckableNamedItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 55) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            case 13:
                // Layout 13: field 349 sets bit 2, which reloads only the image.
                if (localFieldId != 0) {
                    return false;
                }
                PetItem petItem = (PetItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 349) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            case 14:
                // Layout 14: field 295 sets bit 2, which updates only alpha and overlay.
                if (localFieldId != 0) {
                    return false;
                }
                AiStyleItem styleItem = (AiStyleItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId != 295) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            case 15:
                // Layout 15 reacts only to fieldId 0.
                if (localFieldId != 0) {
                    return false;
                }
                EmojiDetailState emojiState = (EmojiDetailState) observable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 16:
                // Layout 16: fields 348 and 134 set bits 2 and 4 (thumbnail), 295 sets bit 8
                // (mark) and 135 sets bit 16 (title).
                if (localFieldId != 0) {
                    return false;
                }
                UriItem uriItem = (UriItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 348) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId == 134) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                } else if (fieldId == 295) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                } else if (fieldId != 135) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
            case 17:
                // Layout 17: field 348 sets bit 2 (image) and 295 sets bit 4 (mark).
                if (localFieldId != 0) {
                    return false;
                }
                SelectableUriItem selectableUriItem = (SelectableUriItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 348) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId != 295) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
            default:
                // Layout 18 and other default ids: field 349 sets bit 2 (image) and 295 sets bit 4
                // (selection icon).
                if (localFieldId != 0) {
                    return false;
                }
                PetItem selectablePetItem = (PetItem) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                } else if (fieldId == 349) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                } else if (fieldId != 295) {
                    return false;
                } else {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        switch (this.layoutId) {
            case 0:
                // Layout 0 keeps its item in T, because U and cachedHandler already serve as its
                // two listener caches.
                PopupClickHandler popup = (PopupClickHandler) value;
                updateRegistration(0, popup);
                this.boundViewT = popup;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 1:
                SelectablePet selectablePet = (SelectablePet) value;
                updateRegistration(0, selectablePet);
                this.boundViewS = selectablePet;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 2:
                PostItemViewModel postItemViewModel = (PostItemViewModel) value;
                updateRegistration(0, postItemViewModel);
                this.boundViewS = postItemViewModel;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 3:
                CardFieldItem cardFieldItem = (CardFieldItem) value;
                updateRegistration(0, cardFieldItem);
                this.boundViewS = cardFieldItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 4:
                RewardItem rewardItem = (RewardItem) value;
                updateRegistration(0, rewardItem);
                this.boundViewT = rewardItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 5:
                SoundOption soundOption = (SoundOption) value;
                updateRegistration(0, soundOption);
                this.boundViewT = soundOption;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 6:
                // Layout 6 keeps its item in U, because R, S and T are all mapped views.
                FeedbackItem feedbackItem = (FeedbackItem) value;
                updateRegistration(0, feedbackItem);
                this.boundViewU = feedbackItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 7:
                BrandListItem brandListItem = (BrandListItem) value;
                updateRegistration(0, brandListItem);
                this.boundViewS = brandListItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 8:
                FilePreview filePreview = (FilePreview) value;
                updateRegistration(0, filePreview);
                this.boundViewT = filePreview;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 9:
                PetTagClickHandler petTag = (PetTagClickHandler) value;
                updateRegistration(0, petTag);
                this.boundViewS = petTag;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 10:
                TaskOptionItem taskOptionItem = (TaskOptionItem) value;
                updateRegistration(0, taskOptionItem);
                this.boundViewT = taskOptionItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 11:
                // Layout 11 keeps its item in U, because R, S, T and cachedHandler are all text
                // views.
                VipCard vipCard = (VipCard) value;
                updateRegistration(0, vipCard);
                this.boundViewU = vipCard;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 12:
                CheckableNamedItem checkableNamedItem = (CheckableNamedItem) value;
                updateRegistration(0, checkableNamedItem);
                this.boundViewT = checkableNamedItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 13:
                PetItem petItem = (PetItem) value;
                updateRegistration(0, petItem);
                this.boundViewT = petItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 14:
                AiStyleItem styleItem = (AiStyleItem) value;
                updateRegistration(0, styleItem);
                this.boundViewS = styleItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 15:
                EmojiDetailState emojiState = (EmojiDetailState) value;
                updateRegistration(0, emojiState);
                this.boundViewT = emojiState;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 16:
                UriItem uriItem = (UriItem) value;
                updateRegistration(0, uriItem);
                this.boundViewT = uriItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            case 17:
                SelectableUriItem selectableUriItem = (SelectableUriItem) value;
                updateRegistration(0, selectableUriItem);
                this.boundViewS = selectableUriItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
            default:
                // Default branch: the PetItem goes into T, which the default pass reads.
                PetItem selectablePetItem = (PetItem) value;
                updateRegistration(0, selectablePetItem);
                this.boundViewT = selectablePetItem;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(0);
                markDirty();
                return true;
        }
    }
}
