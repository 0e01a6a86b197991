/*
 * One binding class serves many item layouts, choosing its behaviour from variant. For each
 * variant, boundData and primaryView hold one model and one view, with roles that differ by
 * variant. The view constructor maps the layout's views for its scope and calls invalidateAll.
 * setVariable casts and stores the model, registers it as field 0, sets bit 0 and requests a
 * rebind. onFieldChange turns property-change callbacks into dirty bits. executeBindings consumes
 * the bits and pushes values from the model into the view.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.FamilyEntity;
import com.garlador.client.widget.order.PriceView;
import com.garlador.client.widget.x5webview.LWebview;

import app.aichat.QueryItem;
import app.ui.helpers.AttachmentItem;
import app.conversation.ConversationEntity;
import app.aichat2.ConversationItem;
import app.coupon.ImageItem;
import app.databinding.BindingComponent;
import app.databinding.BindingUtil2;
import app.detail.FollowListViewModel;
import app.family.FamilyEntryHolder;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import app.moments.internal.MomentEntityViewModel;
import app.orders.GoodsSummaryItem;
import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.paging.ui.PagingViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.ui3.PostItem;
import app.tarot.TarotStateViewModel;
import app.util3.TextBindingAdapters;

public final class MultiLayoutBinding extends BindingUtil2 {

    // Dirty bits consumed by executeBindings().
    public long pendingFlags;

    // Selects which layout this binding serves.
    public final int variant;

    /**
     * For variants 0, 4, 7 and 10 this is the target view: RecyclerView, LWebview, PriceView or
     * ShapeableImageView. For variants 1, 2, 3, 5, 6, 8 and 9 it is the model that setVariable
     * stores.
     */
    public Object boundData;

    /**
     * Holds whichever of the model and the view is not kept in boundData. For variants 0, 4 and 7
     * setVariable overwrites it with the model.
     */
    public Object primaryView;

    /**
     * The container is stored in boundData, and pendingFlags stays 0 because this constructor
     * neither maps views nor calls invalidateAll.
     */
    public MultiLayoutBinding(BindingComponent entry, View target, ViewGroup container, int scope) {
        super(1, target, entry);
        this.variant = scope;
        this.boundData = container;
    }

    /**
     * Scopes 2, 6 and 8 map two views, with a ConstraintLayout at index 0 and the text view at
     * index 1. Scope 3 maps a PhotoView, scope 9 an AppCompatImageView, and scope 5 and the
     * default branch a single text view.
     */
    public MultiLayoutBinding(View target, int scope) {
        super(1, target, null);
        this.variant = scope;
        switch (scope) {
            case 2: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 2, null, null);
                // Marks everything dirty while the views are wired; invalidateAll at the end of
                // each branch replaces it with the variant's full-rebind bit.
                this.pendingFlags = -1;
                ((ConstraintLayout) bindings[0]).setTag(null);
                final AppCompatTextView textView = (AppCompatTextView) bindings[1];
                this.primaryView = textView;
                textView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
            case 3: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 1, null, null);
                this.pendingFlags = -1;
                final PhotoView photoView = (PhotoView) bindings[0];
                this.primaryView = photoView;
                photoView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
            case 5: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 1, null, null);
                this.pendingFlags = -1;
                final AppCompatTextView textView = (AppCompatTextView) bindings[0];
                this.primaryView = textView;
                textView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
            case 6: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 2, null, null);
                this.pendingFlags = -1;
                ((ConstraintLayout) bindings[0]).setTag(null);
                final AppCompatTextView textView = (AppCompatTextView) bindings[1];
                this.primaryView = textView;
                textView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
            case 8: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 2, null, null);
                this.pendingFlags = -1;
                ((ConstraintLayout) bindings[0]).setTag(null);
                final AppCompatTextView textView = (AppCompatTextView) bindings[1];
                this.primaryView = textView;
                textView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
            case 9: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 1, null, null);
                this.pendingFlags = -1;
                final AppCompatImageView imageView = (AppCompatImageView) bindings[0];
                this.primaryView = imageView;
                imageView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
            // Any scope not listed above, including 1, expects its first mapped view to be an
            // AppCompatTextView.
            default: {
                final Object[] bindings = BindingUtil2.mapBindings(target, 1, null, null);
                this.pendingFlags = -1;
                final AppCompatTextView textView = (AppCompatTextView) bindings[0];
                this.primaryView = textView;
                textView.setTag(null);
                setRootTag(target);
                invalidateAll();
                return;
            }
        }
    }

    /**
     * Fixes the variant at 10 with the avatar in boundData and the title in primaryView. No flags
     * are set here and no rebind is requested.
     */
    public MultiLayoutBinding(BindingComponent entry, View labelView, ShapeableImageView avatarView, AppCompatTextView titleView) {
        super(0, labelView, entry);
        this.variant = 10;
        this.boundData = avatarView;
        this.primaryView = titleView;
    }

    @Override
    public final void executeBindings() {
        // Every case first copies and clears pendingFlags under the lock, then tests the copy, so
        // bits set during the bind are kept for the next pass.
        switch (variant) {
            case 0: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final FollowListViewModel model = (FollowListViewModel) primaryView;
                ViewTypeAdapter adapter = null;
                // An adapter is built only when a model is present. With a null model,
                // setupRecyclerView still runs and receives a null adapter.
                if (((flags & 3) != 0) && (model != null)) {
                    adapter = model.createAdapter();
                }
                if ((flags & 3) != 0) {
                    PagingViewModel.setupRecyclerView((RecyclerView) boundData, adapter);
                }
                return;
            }
            case 9: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                // The thumbnail URL is rewritten. A relative path such as "a/b.jpg" becomes
                // AppConfig.baseUrl + "a/b.jpg" + "_w150". A value starting with "http", which
                // includes "https", is kept as is, an empty string becomes null, and null stays
                // null.
                final ImageItem image = (ImageItem) boundData;
                String thumbUrl = null;
                String fullUrl = null;
                if (((flags & 3) != 0) && (image != null)) {
                    thumbUrl = image.url;
                    if (thumbUrl != null) {
                        if (!thumbUrl.isEmpty()) {
                            if (!thumbUrl.startsWith("http")) {
                                thumbUrl = AppConfig.baseUrl + thumbUrl + "_w150";
                            }
                        }
                        else {
                            thumbUrl = null;
                        }
                    }
                    // The full URL comes from the model as is, without the base-URL prefix the
                    // thumbnail gets.
                    fullUrl = image.getFullUrl();
                }
                if ((flags & 3) != 0) {
                    ViewBindings.loadTransformedImage((AppCompatImageView) this.primaryView, fullUrl, null, null, thumbUrl, false, false);
                }
                return;
            }
            case 2: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                // A null model passes null text, so the view is cleared rather than left with
                // stale text.
                final QueryItem query = (QueryItem) boundData;
                String text = null;
                if (((flags & 3) != 0) && (query != null)) {
                    text = query.query;
                }
                if ((flags & 3) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) this.primaryView, text);
                }
                return;
            }
            case 1: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                // The wrapped item must be a ConversationEntity, or the cast below throws
                // ClassCastException.
                final ClickableItem item = (ConversationItem) boundData;
                String title = null;
                if (((flags & 3) != 0) && (item != null)) {
                    title = ((ConversationEntity) item.item).getTitle();
                }
                if ((flags & 3) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) this.primaryView, title);
                }
                return;
            }
            case 3: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                // Both URLs come from the model. The load below also passes a drawable resource
                // from the view's context and the boolean true, unlike variant 9, which passes
                // neither.
                final PostItem post = (PostItem) boundData;
                String imageUrl = null;
                String coverUrl = null;
                if (((flags & 3) != 0) && (post != null)) {
                    imageUrl = post.getImageUrl();
                    coverUrl = post.getCoverUrl();
                }
                if ((flags & 3) != 0) {
                    final PhotoView photoView = (PhotoView) this.primaryView;
                    ViewBindings.loadTransformedImage(photoView, imageUrl, DrawableLoader.loadDrawable(photoView.getContext(), 2131230888), null, coverUrl, true, false);
                }
                return;
            }
            case 4: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final AttachmentItem attachment = (AttachmentItem) this.primaryView;
                String previewUrl = null;
                // Mask 7 covers bit 0 from setVariable, bit 1 from property change 349 and bit 2
                // from invalidateAll. Example: a change to property 349 alone gives flags 2, so
                // the page is reloaded with a freshly read preview URL.
                if (((flags & 7) != 0) && (attachment != null)) {
                    previewUrl = attachment.getPreviewUrl();
                }
                if ((flags & 7) != 0) {
                    ((LWebview) this.boundData).loadUrl(previewUrl, null);
                }
                return;
            }
            case 7: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final GoodsSummaryItem summary = (GoodsSummaryItem) this.primaryView;
                String price = null;
                String originalPrice = null;
                String title = null;
                boolean hasPrice = false;
                // hasPrice becomes true whenever originalPriceText is non-null, including an empty
                // string, and that decides whether the original price is shown.
                if (((flags & 3) != 0) && (summary != null)) {
                    price = summary.priceText;
                    title = summary.label;
                    originalPrice = summary.originalPriceText;
                    if (originalPrice != null) {
                        hasPrice = true;
                    }
                }
                // Bit 1 is set only by invalidateAll for this variant, so sizes and colours are
                // applied on a full rebind. Example: a setVariable call alone gives flags 1, which
                // skips this block and updates only the texts below.
                if ((flags & 2) != 0) {
                    ((PriceView) boundData).setTitleSize(14);
                    ((PriceView) boundData).setPriceSize(14);
                    final PriceView priceView = (PriceView) boundData;
                    priceView.setPriceColor(BindingUtil2.getColor(priceView, 2131099709));
                    final PriceView orgPriceView = (PriceView) boundData;
                    orgPriceView.setOrgPriceColor(BindingUtil2.getColor(orgPriceView, 2131099713));
                }
                if ((flags & 3) != 0) {
                    ((PriceView) boundData).setPrice(price);
                    ((PriceView) boundData).setOrgPrice(originalPrice);
                    ((PriceView) boundData).setTitle(title);
                    ((PriceView) boundData).setOrgPriceVisible(hasPrice);
                }
                return;
            }
            case 5: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final FamilyEntryHolder holder = (FamilyEntryHolder) boundData;
                String name = null;
                // Mask 7 combines bit 0 from setVariable, bit 1 from property change 207 and bit
                // 2, which invalidateAll sets for this variant.
                if (((flags & 7) != 0) && (holder != null)) {
                    // holder.item must be a FamilyEntity or the cast throws.
                    name = ((FamilyEntity) holder.item).getFamilyName();
                }
                if ((flags & 7) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) this.primaryView, name);
                }
                return;
            }
            case 8: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final TarotStateViewModel tarot = (TarotStateViewModel) boundData;
                String title = null;
                // Same scheme as variant 5, with property id 78 setting bit 1.
                if (((flags & 7) != 0) && (tarot != null)) {
                    title = tarot.label;
                }
                if ((flags & 7) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) this.primaryView, title);
                }
                return;
            }
            case 6: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final MomentEntityViewModel moment = (MomentEntityViewModel) boundData;
                String displayDate = null;
                // A null model clears the text, because displayDate stays null.
                if (((flags & 3) != 0) && (moment != null)) {
                    displayDate = moment.displayDate;
                }
                if ((flags & 3) != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) this.primaryView, displayDate);
                }
                return;
            }
            // Variant 10 and any unlisted variant. The text is always null, so this path only
            // loads the avatar with a placeholder drawable and a null URL, then clears the title.
            // invalidateAll sets 4, which passes both masks 5 and 6. Nothing else in this class
            // sets bits 0 or 1 for this variant.
            default: {
                long flags;
                synchronized (this) {
                    flags = pendingFlags;
                    pendingFlags = 0;
                }
                final long textDirty = flags & 6;
                final String text = null;
                if ((flags & 5) != 0) {
                    final ShapeableImageView avatar = (ShapeableImageView) boundData;
                    ViewBindings.loadTransformedImage(avatar, null, DrawableLoader.loadDrawable(avatar.getContext(), 2131230889), null, null, false, false);
                }
                if (textDirty != 0) {
                    TextBindingAdapters.setText((AppCompatTextView) this.primaryView, text);
                }
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Every variant uses the same test, so the listed cases add nothing beyond the default.
        switch (variant) {
            case 6:
            case 5:
            case 9:
            case 4:
            case 7:
            case 2:
            case 8:
            case 3:
            case 1:
            case 10:
            case 0:
            default:
                synchronized (this) {
                    return pendingFlags != 0;
                }
        }
    }

    @Override
    public final void invalidateAll() {
        // Variants whose onFieldChange has a property-specific branch (5, 4, 8), plus 10 and the
        // default, use 4, because bits 0 and 1 are already taken by model and property changes.
        // The others use 2. The value is assigned, not ORed, so any other pending bit is dropped.
        switch (variant) {
            case 6:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 5:
                synchronized (this) {
                    pendingFlags = 4;
                }
                requestRebind();
                return;
            case 9:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 4:
                synchronized (this) {
                    pendingFlags = 4;
                }
                requestRebind();
                return;
            case 7:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 2:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 8:
                synchronized (this) {
                    pendingFlags = 4;
                }
                requestRebind();
                return;
            case 3:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 1:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 0:
                synchronized (this) {
                    pendingFlags = 2;
                }
                requestRebind();
                return;
            case 10:
                synchronized (this) {
                    pendingFlags = 4;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    pendingFlags = 4;
                }
                requestRebind();
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int objectId, Object fieldValue) {
        // Field 0 is the model registered in setVariable. objectId 0, a whole-object change, sets
        // bit 0. For variants 5, 4 and 8 one further property id (207, 349 and 78) sets bit 1, and
        // every other id returns false.
        switch (variant) {
            case 6:
                if (localFieldId == 0) {
                    final MomentEntityViewModel changed = (MomentEntityViewModel) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            case 5:
                if (localFieldId == 0) {
                    final FamilyEntryHolder changed = (FamilyEntryHolder) fieldValue;
                    if (objectId == 0) {
                        synchronized (this) {
                            pendingFlags |= 1;
                        }
                        return true;
                    }
                    if (objectId == 207) {
                        synchronized (this) {
                            pendingFlags |= 2;
                        }
                        return true;
                    }
                }
                return false;
            case 9:
                if (localFieldId == 0) {
                    final ImageItem changed = (ImageItem) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            case 4:
                if (localFieldId == 0) {
                    final AttachmentItem changed = (AttachmentItem) fieldValue;
                    if (objectId == 0) {
                        synchronized (this) {
                            pendingFlags |= 1;
                        }
                        return true;
                    }
                    if (objectId == 349) {
                        synchronized (this) {
                            pendingFlags |= 2;
                        }
                        return true;
                    }
                }
                return false;
            case 7:
                if (localFieldId == 0) {
                    final GoodsSummaryItem changed = (GoodsSummaryItem) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            case 2:
                if (localFieldId == 0) {
                    final QueryItem changed = (QueryItem) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            case 8:
                if (localFieldId == 0) {
                    final TarotStateViewModel changed = (TarotStateViewModel) fieldValue;
                    if (objectId == 0) {
                        synchronized (this) {
                            pendingFlags |= 1;
                        }
                        return true;
                    }
                    if (objectId == 78) {
                        synchronized (this) {
                            pendingFlags |= 2;
                        }
                        return true;
                    }
                }
                return false;
            case 3:
                if (localFieldId == 0) {
                    final PostItem changed = (PostItem) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            case 1:
                if (localFieldId == 0) {
                    final ConversationItem changed = (ConversationItem) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            case 10:
                return false;
            case 0:
                if (localFieldId == 0) {
                    final FollowListViewModel changed = (FollowListViewModel) fieldValue;
                    return onChangeViewModel(objectId == 0);
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * The parameter, despite its name, is true only when the change concerned the whole object
     * (objectId 0).
     */
    private boolean onChangeViewModel(boolean localFieldId) {
        if (!localFieldId) {
            return false;
        }
        synchronized (this) {
            pendingFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int localFieldId, Object objectId) {
        // The key is ignored, and variant alone picks the model type and the field it is stored
        // in. Variants 0, 4 and 7 keep the model in primaryView and the rest in boundData. Variant
        // 10 and unlisted variants store nothing and return false.
        switch (variant) {
            case 6: {
                final MomentEntityViewModel model = (MomentEntityViewModel) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 5: {
                final FamilyEntryHolder model = (FamilyEntryHolder) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 9: {
                final ImageItem model = (ImageItem) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 4: {
                final AttachmentItem model = (AttachmentItem) objectId;
                updateRegistration(0, model);
                this.primaryView = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 7: {
                final GoodsSummaryItem model = (GoodsSummaryItem) objectId;
                updateRegistration(0, model);
                this.primaryView = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 2: {
                final QueryItem model = (QueryItem) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 8: {
                final TarotStateViewModel model = (TarotStateViewModel) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 3: {
                final PostItem model = (PostItem) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 1: {
                final ConversationItem model = (ConversationItem) objectId;
                updateRegistration(0, model);
                this.boundData = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            case 0: {
                final FollowListViewModel model = (FollowListViewModel) objectId;
                updateRegistration(0, model);
                this.primaryView = model;
                synchronized (this) {
                    pendingFlags |= 1;
                }
                notifyPropertyChanged(0);
                requestRebind();
                return true;
            }
            default:
                return false;
        }
    }
}
