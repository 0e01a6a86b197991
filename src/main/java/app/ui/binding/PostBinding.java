/*
 * Binds one post row to a PostViewModel. setVariable registers the model as observable local field
 * 0, onChangeItemModel turns the model's property-change ids into bits of mDirtyFlags, and
 * executeBindings reads the flags and the model, then updates only the views whose bits are set.
 * Six click listeners are created lazily, cached in fields and re-pointed at the current model on
 * each full rebind, so one set serves many models. The public constructor locates the views once
 * with mapBindings and hands them to the AbstractItemBinding2 superclass, and bit 0x40, meaning a
 * full rebind, appears in every mask.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.ViewDataBinding;
import app.dateformat.DateFormats;
import app.detail.PostViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.ArticleEntity;
import com.garlador.client.db.entity.PostEntity;

public final class PostBinding extends AbstractItemBinding2 {
    /**
     * Extra view-id to slot mapping for mapBindings; R.id.comment goes to slot 10, the last of the
     * 11 slots requested.
     */
    public static final SparseIntArray sViewsWithIds;

    public final AppCompatCheckedTextView collectCheckBox;
    public ItemPressClickListener clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView;
    public DelegateZClickListener likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView;
    public ArticleClickListener moreHandlerViewModelOnMoreAndroidWidgetImageButton;
    public ItemClickListener2 reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView;
    /**
     * Starts at -1, every bit set, until the constructor's invalidateAll replaces it with 0x40.
     * Bits: 0x1 model replaced, 0x2 favorite state, 0x4 post time, 0x8 description, 0x10 like
     * count, 0x20 liked state, 0x40 everything.
     */
    public long mDirtyFlags = -1L;

    public CopyAddressClickListener commentHandlerViewModelOnComment;
    public FavoriteClickListener shareHandlerViewModelOnShare;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment, 10);
    }

    public PostBinding(View root) {
        // Maps the 11 view slots once and passes the array to the private constructor, which casts
        // each slot to its view type; a layout whose slot holds another type fails with
        // ClassCastException.
        this(root, ViewDataBinding.mapBindings(root, 11, null, sViewsWithIds));
    }

    // receives the views mapped once by the public constructor
    private PostBinding(View root, Object[] bindings) {
        super(null, root, (ShapeableImageView) bindings[1], (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatCheckedTextView) bindings[8], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        this.avatarView.setTag(null);
        this.shareIcon.setTag(null);
        final ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        this.collectCheckBox = (AppCompatCheckedTextView) bindings[3];
        this.collectCheckBox.setTag(null);
        this.titleText.setTag(null);
        this.locationText.setTag(null);
        this.likeIcon.setTag(null);
        this.collectCount.setTag(null);
        this.likeCount.setTag(null);
        this.commentCount.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so a pass fills the views even before a model is set;
        // with no model they receive null text and null listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // variableId is ignored: any variable is cast to PostViewModel, so another type throws
        // ClassCastException, while null is accepted and clears every bound value on the next
        // pass.
        PostViewModel ItemModel = (PostViewModel) variable;
        // Registers the model as local field 0, which is how its later property changes arrive in
        // onFieldChange.
        updateRegistration(0, ItemModel);
        this.viewModel = ItemModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeItemModel((PostViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemModel(PostViewModel ItemModel, int fieldId) {
        // Each accepted id marks one bit, and executeBindings ORs that bit with 0x1 and 0x40 in
        // its mask; e.g. id 185 sets 0x10, so only the 0x51 like-count block reruns, while an
        // unknown id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 78) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 185) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 183) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemModelGetThumbnailUrl = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxTitleObservableCollectCheckBoxAndItemModelIsChecked = false;
        boolean itemModelPostEntityLikedAndroidxDatabindingViewDataBindingSafeUnboxItemModelPostEntityLiked = false;
        String itemModelGetNickName = null;
        String dateTextObservableToString = null;
        int subtitleTextVISIBLESubtitleTextGONE = 0;
        PostViewModel itemModel = this.viewModel;
        CharSequence subTitleTextObservableGet = null;
        String itemModelGetLikeContentLabelItemModelPostEntityLikedCount = null;
        ItemPressClickListener clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView = null;
        DelegateZClickListener likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView = null;
        CopyAddressClickListener commentHandlerViewModelOnComment = null;
        FavoriteClickListener shareHandlerViewModelOnShare = null;
        ArticleClickListener moreHandlerViewModelOnMoreAndroidWidgetImageButton = null;
        ItemClickListener2 reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView = null;

        // 0x7f covers all seven bits, so values are computed on any pending change; each block
        // below also checks its own mask, and a null model leaves its value at the default.
        if ((dirtyFlags & 0x7fL) != 0) {
            PostEntity itemModelPostEntity;
            // itemModel.post is read without a null check here and in later blocks, so a model
            // must carry a post; the date string stays null when the post time is null.
            if ((dirtyFlags & 0x45L) != 0 && itemModel != null
                    && (itemModelPostEntity = itemModel.post).getTimePost() != null) {
                dateTextObservableToString = DateFormats.formatSmartDateTime(itemModelPostEntity.getTimePost());
            }
            if ((dirtyFlags & 0x41L) != 0 && itemModel != null) {
                // Each listener is created once, cached in its field and retargeted at the current
                // model, so a model swap allocates nothing and the views get listeners aimed at
                // the new model.
                clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView = this.clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView;
                if (clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView == null) {
                    clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView = new ItemPressClickListener();
                    this.clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView = clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView;
                }
                // holder, target, viewModel, presenter and item are the fields through which each
                // listener type reaches the model.
                clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView.holder = itemModel;
                itemModelGetNickName = itemModel.post.getNickName();
                itemModelGetThumbnailUrl = itemModel.getThumbnailUrl();
                likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView = this.likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView;
                if (likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView == null) {
                    likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView = new DelegateZClickListener();
                    this.likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView = likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView;
                }
                likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView.target = itemModel;
                commentHandlerViewModelOnComment = this.commentHandlerViewModelOnComment;
                if (commentHandlerViewModelOnComment == null) {
                    commentHandlerViewModelOnComment = new CopyAddressClickListener();
                    this.commentHandlerViewModelOnComment = commentHandlerViewModelOnComment;
                }
                commentHandlerViewModelOnComment.viewModel = itemModel;
                shareHandlerViewModelOnShare = this.shareHandlerViewModelOnShare;
                if (shareHandlerViewModelOnShare == null) {
                    shareHandlerViewModelOnShare = new FavoriteClickListener();
                    this.shareHandlerViewModelOnShare = shareHandlerViewModelOnShare;
                }
                shareHandlerViewModelOnShare.viewModel = itemModel;
                moreHandlerViewModelOnMoreAndroidWidgetImageButton = this.moreHandlerViewModelOnMoreAndroidWidgetImageButton;
                if (moreHandlerViewModelOnMoreAndroidWidgetImageButton == null) {
                    moreHandlerViewModelOnMoreAndroidWidgetImageButton = new ArticleClickListener();
                    this.moreHandlerViewModelOnMoreAndroidWidgetImageButton = moreHandlerViewModelOnMoreAndroidWidgetImageButton;
                }
                moreHandlerViewModelOnMoreAndroidWidgetImageButton.presenter = itemModel;
                reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView = this.reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView;
                if (reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView == null) {
                    reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView = new ItemClickListener2();
                    this.reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView = reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView;
                }
                reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView.item = itemModel;
            }
            long likeCountFlags = dirtyFlags & 0x51L;
            if (likeCountFlags != 0) {
                if (itemModel != null) {
                    PostEntity itemModelPost = itemModel.post;
                    // A nonzero count is formatted into a string resource, e.g. likedCount 3 gives
                    // that format with 3 filled in; zero gives an empty string, which hides the
                    // label below.
                    if (itemModelPost.getLikedCount() != 0) {
                        itemModelGetLikeContentLabelItemModelPostEntityLikedCount = String.format(AndroidUtils.getString(2132018283), Integer.valueOf(itemModelPost.getLikedCount()));
                    } else {
                        itemModelGetLikeContentLabelItemModelPostEntityLikedCount = "";
                    }
                }
                // A null label, as when itemModel is null, counts as empty, so the label view is
                // GONE whenever there is no text.
                boolean likeLabelEmpty = (itemModelGetLikeContentLabelItemModelPostEntityLikedCount != null ? itemModelGetLikeContentLabelItemModelPostEntityLikedCount.length() : 0) == 0;
                if (likeCountFlags != 0) {
                    dirtyFlags |= likeLabelEmpty ? 0x100L : 0x80L;
                }
                subtitleTextVISIBLESubtitleTextGONE = likeLabelEmpty ? View.GONE : View.VISIBLE;
            }
            ArticleEntity itemModelCachedTags;
            // True only when the mask matches, the model and its cachedTags exist and getFavorite
            // returns true; a null cachedTags unchecks the box.
            androidxDatabindingViewDataBindingSafeUnboxTitleObservableCollectCheckBoxAndItemModelIsChecked = (dirtyFlags & 0x43L) != 0
                    && itemModel != null
                    && (itemModelCachedTags = itemModel.cachedTags) != null
                    && itemModelCachedTags.getFavorite();
            if ((dirtyFlags & 0x61L) != 0 && itemModel != null) {
                // The liked state comes straight from the post; the checked view shows it only
                // when 0x61 matches.
                itemModelPostEntityLikedAndroidxDatabindingViewDataBindingSafeUnboxItemModelPostEntityLiked = itemModel.post.isLiked();
            }
            if ((dirtyFlags & 0x49L) != 0 && itemModel != null) {
                subTitleTextObservableGet = itemModel.description;
            }
        }

        // Runs on model replacement or a full rebind; with a null model every listener passed here
        // is null, which clears the views' click handlers.
        if ((dirtyFlags & 0x41L) != 0) {
            this.avatarView.setOnClickListener(clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView);
            ShapeableImageView avatarImage = this.avatarView;
            // Loads the thumbnail URL into the avatar along with a drawable loaded from a fixed
            // resource id; the URL is null when there is no model.
            ViewBindings.loadTransformedImage(avatarImage, itemModelGetThumbnailUrl, DrawableLoader.loadDrawable(avatarImage.getContext(), 2131231274), null, null, false, false);
            this.shareIcon.setOnClickListener(commentHandlerViewModelOnComment);
            this.collectCheckBox.setOnClickListener(shareHandlerViewModelOnShare);
            this.titleText.setOnClickListener(moreHandlerViewModelOnMoreAndroidWidgetImageButton);
            this.locationText.setOnClickListener(reportHandlerViewModelOnReportAndroidxAppcompatWidgetAppCompatTextView);
            this.likeIcon.setOnClickListener(likeHandlerViewModelOnLikeAndroidxAppcompatWidgetAppCompatCheckedTextView);
            TextBindingAdapters.setText(this.collectCount, itemModelGetNickName);
            // collectCount shows the author's nickname and shares the press listener with the
            // avatar, so tapping either calls the same handler.
            this.collectCount.setOnClickListener(clickHandlerViewModelOnPressAndroidxAppcompatWidgetAppCompatTextView);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            this.collectCheckBox.setChecked(androidxDatabindingViewDataBindingSafeUnboxTitleObservableCollectCheckBoxAndItemModelIsChecked);
        }
        // The like label is written to locationText, whose visibility follows the empty check
        // above.
        if ((dirtyFlags & 0x51L) != 0) {
            this.locationText.setVisibility(subtitleTextVISIBLESubtitleTextGONE);
            TextBindingAdapters.setText(this.locationText, itemModelGetLikeContentLabelItemModelPostEntityLikedCount);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.likeIcon.setChecked(itemModelPostEntityLikedAndroidxDatabindingViewDataBindingSafeUnboxItemModelPostEntityLiked);
        }
        // likeCount receives the formatted post time, and commentCount, below, the model's
        // description.
        if ((dirtyFlags & 0x45L) != 0) {
            TextBindingAdapters.setText(this.likeCount, dateTextObservableToString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextBindingAdapters.setText(this.commentCount, subTitleTextObservableGet);
        }
    }
}
