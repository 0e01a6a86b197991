/*
 * Binds an ArtDetailViewModel to a post detail page: a pager with its adapter and position, an
 * included header badge, image views loaded from URLs, and text views for nickname, time, and
 * comment and like counts. onChangeViewModel turns each observed model field into its own dirty
 * bit, setVariable sets 0x2 for a new model, and invalidateAll sets 0x2000. executeBindings
 * computes each value under a mask of its own bit plus 0x2 and 0x2000, then pushes it to its view
 * under the same mask. The current user's avatar URL comes from SessionManager rather than from
 * the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.PostEntity;
import com.garlador.client.db.entity.UserEntity;

import util.ArrayIterators;
import app.databinding.DataBindingComponent;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.paging.ui.ClickableItem;
import app.paging.ui.ViewTypeAdapter;
import app.ui3.ArtDetailViewModel;
import app.ui3.PostItem;
import app.db.query.StateHolder;
import app.session.SessionManager;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PostDetailBinding extends PagerItemBinding {

    /**
     * The single include, view_empty, fills slot 11 of the 20-slot object array.
     */
    public static final StateHolder includedLayouts;
    /**
     * Maps toolbar and header view ids to slots 12 through 19 of the object array.
     */
    public static final SparseIntArray viewIds;
    /**
     * Cached listeners, created once and pointed at the current model on each pass that recomputes
     * them.
     */
    public PostFilterClickListener likeHandler;
    public ViewClickListener3 menuHandler;
    /**
     * Bits: 0x1 means the header binding changed, 0x2 means the model was replaced or its field 0
     * changed, 0x4 through 0x1000 are one per observed model field, and 0x2000 means full
     * invalidation. The value starts at 0, so nothing binds until invalidateAll or setVariable
     * runs.
     */
    public long dirtyFlags;

    static {
        includedLayouts = new StateHolder(20);
        includedLayouts.setArrays(8,
                new String[]{"view_empty"},
                new int[]{11},
                new int[]{R.layout.view_empty});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar_back, 12);
        viewIds.put(R.id.action_toolbar_title, 13);
        viewIds.put(R.id.image_send, 14);
        viewIds.put(R.id.center_layout, 15);
        viewIds.put(R.id.sub_title, 16);
        viewIds.put(R.id.count, 17);
        viewIds.put(R.id.image_profile, 18);
        viewIds.put(R.id.badge_image, 19);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ArtDetailViewModel model = viewModel;

        PostFilterClickListener clickListener = null;
        ViewTypeAdapter adapter = null;
        ViewClickListener3 tabClickListener = null;
        int currentItem = 0;
        boolean isLiked = false;
        boolean hideHeader = false;
        String avatarUrl = null;
        String imageUrl = null;
        String countLabel = null;
        String likeCountStr = null;
        String userName = null;
        String coverUrl = null;
        String subtitleText = null;
        String commentLabel = null;

        // Mask 0x2002 means a new model or a full pass. The same like listener instance is later
        // attached to both profileImage and actionView.
        if ((dirty & 0x2002L) != 0 && model != null) {
            clickListener = likeHandler;
            if (clickListener == null) {
                clickListener = new PostFilterClickListener();
                likeHandler = clickListener;
            }
            clickListener.viewModel = model;
            // createAdapter is called on every such pass, so each new model or full invalidation
            // gives the pager a fresh adapter.
            adapter = model.createAdapter();
            ViewClickListener3 menu = menuHandler;
            if (menu == null) {
                menu = new ViewClickListener3();
                menuHandler = menu;
            }
            menu.owner = model;
            tabClickListener = menu;
        }

        // Bit 0x4 (field 252) is tested only here and where the pager position is pushed.
        if ((dirty & 0x2006L) != 0 && model != null) {
            currentItem = model.state;
        }

        if ((dirty & 0x2012L) != 0 && model != null) {
            PostItem item = model.postItem;
            if (item != null) {
                imageUrl = item.getThumbnailUrl();
            }
        }

        if ((dirty & 0x2022L) != 0 && model != null) {
            ClickableItem item = model.postItem;
            if (item != null) {
                userName = ((PostEntity) item.item).getNickName();
            }
        }

        if ((dirty & 0x2042L) != 0 && model != null) {
            PostEntity postDetail = model.postDetail;
            if (postDetail != null && postDetail.getTimePost() != null) {
                // Example: with a post time present, the label is " · " followed by the formatted
                // time. A missing detail or time gives an empty string rather than null, so old
                // text is cleared.
                countLabel = " · " + DateFormats.formatSmartDateTime(model.postDetail.getTimePost());
            } else {
                countLabel = "";
            }
        }

        if ((dirty & 0x2082L) != 0 && model != null) {
            PostEntity postDetail = model.postDetail;
            // Example: a comment count of 5 gives "5"; a null or zero count falls back to the
            // comment string resource.
            if (postDetail != null && postDetail.getCommentCount() != null && model.postDetail.getCommentCount() != 0) {
                commentLabel = String.valueOf(model.postDetail.getCommentCount());
            } else {
                commentLabel = AndroidUtils.getString(R.string.comment);
            }
        }

        if ((dirty & 0x2102L) != 0 && model != null) {
            ClickableItem item = model.postItem;
            if (item != null) {
                isLiked = ((PostEntity) item.item).isLiked();
            }
        }

        if ((dirty & 0x200aL) != 0 && model != null) {
            // The cover URL is AppConfig.baseUrl, then the post's URL, then the suffix _w320. With
            // no post the URL stays null and is pushed without a placeholder.
            if (model.post != null) {
                coverUrl = AppConfig.baseUrl + model.post.getUrl() + "_w320";
            }
        }

        if ((dirty & 0x2202L) != 0 && model != null) {
            ClickableItem item = model.postItem;
            if (item != null) {
                likeCountStr = String.valueOf(((PostEntity) item.item).getLikedCount());
                // A like count of 0 shows the like string instead of "0", while 12 stays "12". A
                // null postItem leaves the text null.
                if (likeCountStr.equals("0")) {
                    likeCountStr = AndroidUtils.getString(R.string.like);
                }
            }
        }

        if ((dirty & 0x2402L) != 0 && model != null) {
            PostEntity postDetail = model.postDetail;
            if (postDetail != null && postDetail.getCommentCount() != null && model.postDetail.getCommentCount() != 0) {
                // A non-zero count is formatted into comment_count using the app locale. Otherwise
                // the comment string is formatted with 0, an extra argument that String.format
                // ignores when the string has no matching specifier.
                subtitleText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(R.string.comment_count), model.postDetail.getCommentCount());
            } else {
                subtitleText = String.format(AndroidUtils.getLocale(), AndroidUtils.getString(R.string.comment), 0);
            }
        }

        if ((dirty & 0x2802L) != 0 && model != null) {
            // The flag is true only when position is 0 and goes straight to setVisible, so the
            // header shows at position 0 and is hidden elsewhere.
            hideHeader = model.position == 0;
        }

        if ((dirty & 0x3002L) != 0 && model != null) {
            // Read from the session, not the model, so a change of user appears only when bit
            // 0x1000 (field 349), a new model or a full pass triggers this block.
            UserEntity currentUser = SessionManager.getCurrentUser();
            if (currentUser != null && currentUser.getProfileUrl() != null) {
                avatarUrl = AppConfig.baseUrl + currentUser.getProfileUrl() + "_150x150";
            }
        }

        // The header's tint, title, subtitle and icon depend on no model field, so they are set
        // only on full invalidation.
        if ((dirty & 0x2000L) != 0) {
            ArrayIterators.setTintColor(root, R.color.redPrimary, headerView);
            ArrayIterators.setTitleText(root, R.string.push_test, headerView);
            ArrayIterators.setSubtitleText(root, R.string.push_content, headerView);
            ArrayIterators.setIconResource(root, R.drawable.ic_celebration, headerView);
        }
        if ((dirty & 0x2802L) != 0) {
            headerView.setVisible(hideHeader);
        }
        // The adapter is attached before setCurrentItem runs later in this pass, so the stored
        // position applies to the adapter just set.
        if ((dirty & 0x2002L) != 0) {
            profileImage.setOnClickListener(clickListener);
            tabCheckView.setOnClickListener(tabClickListener);
            actionView.setOnClickListener(clickListener);
            pager.setAdapter(adapter);
        }
        if ((dirty & 0x2012L) != 0) {
            // Each image reloads only when its own bit, 0x2 or 0x2000 is set. The thumbnail and
            // the session avatar load with a placeholder drawable; the post cover loads without
            // one.
            ViewBindings.loadTransformedImage(profileImage, imageUrl, DrawableLoader.loadDrawable(profileImage.getContext(), R.drawable.ic_saw_ok), null, null, false, false);
        }
        if ((dirty & 0x3002L) != 0) {
            ViewBindings.loadTransformedImage(coverImage, avatarUrl, DrawableLoader.loadDrawable(coverImage.getContext(), R.drawable.ic_saw_ok), null, null, false, false);
        }
        if ((dirty & 0x200aL) != 0) {
            ViewBindings.loadTransformedImage(iconImage, coverUrl, null, null, null, false, false);
        }
        if ((dirty & 0x2082L) != 0) {
            // Texts are pushed under the same masks they were computed under. With a null model
            // the values are still null and are passed on as they are.
            TextBindingAdapters.setText(titleView, commentLabel);
        }
        if ((dirty & 0x2402L) != 0) {
            TextBindingAdapters.setText(subtitleView, subtitleText);
        }
        if ((dirty & 0x2042L) != 0) {
            TextBindingAdapters.setText(countView, countLabel);
        }
        if ((dirty & 0x2102L) != 0) {
            tabCheckView.setChecked(isLiked);
        }
        if ((dirty & 0x2202L) != 0) {
            TextBindingAdapters.setText(tabCheckView, likeCountStr);
        }
        if ((dirty & 0x2022L) != 0) {
            TextBindingAdapters.setText(actionView, userName);
        }
        if ((dirty & 0x2006L) != 0) {
            // The false argument makes ViewPager2 jump to the page without smooth scrolling.
            pager.setCurrentItem(currentItem, false);
        }

        // Runs the header's pending bindings in this same pass.
        headerView.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8192 is 0x2000, a bit that every mask in executeBindings includes, so the next pass
            // recomputes and pushes every value.
            dirtyFlags = 8192l;
        }
        headerView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Slot 0 is the header badge binding and slot 1 is the model registered in setVariable;
        // any other slot is unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderView((ItemBadgeBinding) object, fieldId);
            case 1:
                return onChangeViewModel((ArtDetailViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderView(ItemBadgeBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    // Each observed field id of the view model sets its own dirty flag bit
    private boolean onChangeViewModel(ArtDetailViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        // Example: field 252 sets 0x4, which only the 0x2006 masks include, so it moves the pager
        // without touching any other view.
        if (fieldId == 252) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        if (fieldId == 331) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        if (fieldId == 260) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        if (fieldId == 207) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        if (fieldId == 332) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        if (fieldId == 70) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        if (fieldId == 183) {
            synchronized (this) {
                dirtyFlags |= 0x100;
            }
            return true;
        }
        if (fieldId == 184) {
            synchronized (this) {
                dirtyFlags |= 0x200;
            }
            return true;
        }
        if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x400;
            }
            return true;
        }
        if (fieldId == 110) {
            synchronized (this) {
                dirtyFlags |= 0x800;
            }
            return true;
        }
        if (fieldId == 349) {
            synchronized (this) {
                dirtyFlags |= 0x1000;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        headerView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is not consulted: the value is cast to ArtDetailViewModel and registered in
        // slot 1, the slot onFieldChange maps to the model.
        ArtDetailViewModel model = (ArtDetailViewModel) value;
        updateRegistration(1, model);
        viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    /**
     * Hands every view straight to the superclass; dirtyFlags stays 0 until invalidateAll or
     * setVariable is called.
     */
    public PostDetailBinding(DataBindingComponent component, View view, ConstraintLayout root, ItemBadgeBinding header, ShapeableImageView avatar, ShapeableImageView cover, AppCompatImageView icon, AppCompatImageView badge, RecyclerView list, RecyclerView chips, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView count, AppCompatCheckedTextView tab, AppCompatTextView action, View divider, View shadow, ViewPager2 pager) {
        super((e0.d_2) component, view, root, header, avatar, cover, icon, badge, list, chips, title, subtitle, count, tab, action, divider, shadow, pager);
    }
}
