/*
 * Binds a post detail presenter to a detail screen: cover, avatar and badge images, a gender icon,
 * several texts, a loading indicator, a content list and two panels included from the view_empty
 * layout. The presenter, observed as local field 2, sets bit 4 for a full change plus one bit per
 * property. Its loading LiveData, local field 1, sets bit 2, and invalidateAll sets bit 2048.
 * executeBindings reads each value only when a bit of its mask is set, derives visibilities,
 * writes only the matching views and finally lets both panels run their own pending bindings.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.db.entity.PostPetTagsEntity;
import com.garlador.client.db.entity.UserEntity;

import app.databinding.BindingUtil2;
import app.detail.PostDetailPresenter;
import app.detail.PostListPresenter;
import app.include.LayoutIncludes;
import app.paging.ui.PagingViewModel;
import app.paging.ui.ViewTypeAdapter;
import util.ArrayIterators;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

public final class PostDetailBinding3 extends HomeHeaderBinding {

    /**
     * Describes 24 binding slots; view_empty is included twice, into slots 14 and 15, inside the
     * views at slots 0 and 9.
     */
    public static final LayoutIncludes includedLayouts = new LayoutIncludes(24);
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2048.
     */
    public long dirtyFlags = -1L;
    /**
     * Visible only while the presenter's loading value is true.
     */
    public final ProgressBar loadingView;
    /**
     * Uses the owner visibility: shown only when the post's user has no member id.
     */
    public final View divider;

    static {
        includedLayouts.setIncludes(0, new String[]{"view_empty"}, new int[]{14}, new int[]{2131558867});
        includedLayouts.setIncludes(9, new String[]{"view_empty"}, new int[]{15}, new int[]{2131558867});
        // Views referenced by id that carry no binding expressions, mapped to slots 16 to 23.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362761, 16);
        viewIdMap.put(2131363072, 17);
        viewIdMap.put(2131363077, 18);
        viewIdMap.put(2131362612, 19);
        viewIdMap.put(2131362120, 20);
        viewIdMap.put(2131362037, 21);
        viewIdMap.put(2131363078, 22);
        viewIdMap.put(2131362617, 23);
    }

    public PostDetailBinding3(View root) {
        // mapBindings walks the root and fills a 24-entry array by slot, using the include table
        // and the id map above.
        this(root, mapBindings(root, 24, includedLayouts, viewIdMap));
    }

    private PostDetailBinding3(View view, Object[] bs) {
        // Slots 14 and 15 become the top and bottom panels; the argument order must match the
        // superclass constructor.
        super(null,
                view,
                (ConstraintLayout) bs[9],
                (ItemBadgeBinding) bs[14],
                (ItemBadgeBinding) bs[15],
                (AppCompatImageView) bs[3],
                (ShapeableImageView) bs[1],
                (ShapeableImageView) bs[11],
                (AppCompatImageView) bs[4],
                (RecyclerView) bs[8],
                (Toolbar) bs[16],
                (AppCompatTextView) bs[5],
                (AppCompatTextView) bs[10],
                (AppCompatTextView) bs[12],
                (AppCompatTextView) bs[2],
                (AppCompatTextView) bs[6],
                (View) bs[17],
                (View) bs[18],
                (View) bs[22]
        );

        final ConstraintLayout binding = (ConstraintLayout) bs[21];
        final AppCompatTextView binding2 = (AppCompatTextView) bs[20];
        final RecyclerView binding3 = (RecyclerView) bs[19];
        final RecyclerView binding4 = (RecyclerView) bs[23];

        // Tags on the mapped views are cleared once mapping is done.
        this.rootLayout.setTag(null);
        BindingUtil2 top = this.topPanel;
        // Each included binding is pointed back at this one as its containing binding.
        if (top != null) {
            top.containingBinding = this;
        }
        BindingUtil2 bottom = this.bottomPanel;
        if (bottom != null) {
            bottom.containingBinding = this;
        }
        this.coverImage.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.menuImage.setTag(null);
        ((ConstraintLayout) bs[0]).setTag(null);

        this.loadingView = (ProgressBar) bs[13];
        this.loadingView.setTag(null);

        this.divider = (View) bs[7];
        this.divider.setTag(null);

        this.contentList.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.countText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);

        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Flags are copied and cleared under the lock so changes during the pass are kept for
            // the next one.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PostDetailPresenter presenter = this.presenter;

        String dateText;
        boolean firstChecked;
        String countText;
        ViewTypeAdapter contentAdapter;
        int hasUser;
        int ownerVisibility;
        int loadingVisibility;
        boolean secondChecked;
        String avatarUrl;
        Integer genderIconRes;
        Drawable avatarPlaceholder;
        String petName;
        String statusText;
        Object cover;
        String badgeUrl;

        // Mask 0xff6 holds every bit that feeds a presenter value. Bits 1 and 8 are outside every
        // mask here, so on their own they only lead to the panels' pass at the end.
        if ((dirty & 0xff6L) != 0L) {
            // Each value is read only when a bit of its own mask is set; this like count text is
            // written to the countText view.
            dateText = (dirty & 0xc04L) != 0L && presenter != null ? presenter.getLikeCountText() : null;
            // pageIndex 0 shows the top panel; any other page hides it.
            firstChecked = (dirty & 0x884L) != 0L && presenter != null && presenter.pageIndex == 0;
            // The comment count text is written to the subtitleText view.
            countText = (dirty & 0x904L) != 0L && presenter != null ? presenter.getCommentCountText() : null;

            long ownerDirty = dirty & 0x804L;
            // Mask 0x804 fires on a presenter change or a full invalidation and recomputes
            // everything tied to the post's user and pet tag.
            if (ownerDirty != 0L) {
                Long userId;
                if (presenter != null) {
                    userId = presenter.user == null ? null : presenter.user.getMemberId();
                    cover = presenter.getCoverImage();
                    PostPetTagsEntity tag = presenter.petTag;
                    if (tag == null) {
                        genderIconRes = null;
                    } else {
                        // Sex 1 and sex 2 each map to one icon resource; any other value, or a
                        // missing tag, leaves the icon null so the image is cleared and hidden.
                        int gender = tag.getSex();
                        if (gender != 1) {
                            if (gender != 2) {
                                genderIconRes = null;
                            } else {
                                genderIconRes = 2131231244;
                            }
                        } else {
                            genderIconRes = 2131231472;
                        }
                    }
                    PostPetTagsEntity nameTag = presenter.petTag;
                    if (nameTag == null) {
                        petName = null;
                    } else {
                        petName = nameTag.getNickName();
                    }
                    // A new adapter is created on every pass through this block.
                    contentAdapter = presenter.createAdapter();
                    badgeUrl = PostListPresenter.getOwnAvatarUrl();
                } else {
                    userId = null;
                    genderIconRes = null;
                    petName = null;
                    contentAdapter = null;
                    cover = null;
                    badgeUrl = null;
                }
                // hasUser records whether the user has a member id; a null user counts as having
                // none.
                hasUser = userId != null ? 1 : 0;
                int noUser = userId == null ? 1 : 0;
                if (ownerDirty != 0L) {
                    // These branch bits decide below whether a null name or icon hides its view;
                    // 0x100000 and 0x400000 are set only when there is no member id.
                    dirty |= hasUser != 0 ? 10485760L : 5242880L;
                }
                if ((dirty & 0x804L) != 0L) {
                    dirty |= noUser != 0 ? 32768L : 16384L;
                }
                // Visible (0) without a member id and gone (8) with one; for example, member id 42
                // hides the avatar, the divider and two texts.
                ownerVisibility = noUser != 0 ? 0 : 8;
            } else {
                ownerVisibility = 0;
                genderIconRes = null;
                petName = null;
                contentAdapter = null;
                cover = null;
                badgeUrl = null;
                hasUser = 0;
            }

            long loadingDirty = dirty & 0x806L;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData loading;
                if (presenter != null) {
                    loading = presenter.loading;
                } else {
                    loading = null;
                }
                // Observing the LiveData as local field 1 makes its changes set bit 2.
                registerLiveData(1, loading);
                // A missing LiveData or a null value unboxes to false, which hides the loading
                // view.
                boolean isLoading = BindingUtil2.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirty |= isLoading ? 131072L : 65536L;
                }
                loadingVisibility = !isLoading ? 8 : 0;
            } else {
                loadingVisibility = 0;
            }

            // loadState 0 shows the bottom panel; any other state hides it.
            secondChecked = (dirty & 0xa04L) != 0L && presenter != null ? presenter.loadState == 0 : false;
            if ((dirty & 0x844L) != 0L && presenter != null) {
                // The display name is written to the dateText view.
                statusText = presenter.getDisplayName();
            } else {
                statusText = null;
            }
            if ((dirty & 0x834L) != 0L && presenter != null) {
                UserEntity user = presenter.user;
                // The placeholder drawable depends on whether the user has a profile URL; the
                // image URL itself comes from getOwnAvatarUrl.
                avatarPlaceholder = user != null && user.getProfileUrl() != null
                        ? AndroidUtils.getDrawable(2131231274)
                        : AndroidUtils.getDrawable(2131230889);
                avatarUrl = presenter.getOwnAvatarUrl();
            } else {
                avatarUrl = null;
                avatarPlaceholder = null;
            }
        } else {
            genderIconRes = null;
            firstChecked = false;
            countText = null;
            dateText = null;
            ownerVisibility = 0;
            petName = null;
            cover = null;
            statusText = null;
            contentAdapter = null;
            loadingVisibility = 0;
            secondChecked = false;
            hasUser = 0;
            avatarUrl = null;
            avatarPlaceholder = null;
            badgeUrl = null;
        }

        int hideName;
        // Without a member id, a null pet name or a null icon hides its own view; with a member id
        // both are hidden regardless, as set below.
        if ((dirty & 0x100000L) != 0L && petName == null) {
            hideName = 1;
        } else {
            hideName = 0;
        }
        int hideGender;
        if ((dirty & 0x400000L) != 0L && genderIconRes == null) {
            hideGender = 1;
        } else {
            hideGender = 0;
        }

        long tagDirty = dirty & 0x804L;
        int nameVisibility;
        int genderVisibility;
        // Example: no member id, sex 2 and a nickname leave both views visible; no member id and
        // no tag hide both; any member id hides both.
        if (tagDirty != 0L) {
            if (hasUser != 0) {
                hideName = 1;
            }
            if (hasUser != 0) {
                hideGender = 1;
            }
            if (tagDirty != 0L) {
                dirty |= hideName != 0 ? 524288L : 262144L;
            }
            if ((dirty & 0x804L) != 0L) {
                dirty |= hideGender != 0 ? 8192L : 4096L;
            }
            nameVisibility = hideName != 0 ? 8 : 0;
            genderVisibility = hideGender != 0 ? 8 : 0;
        } else {
            genderVisibility = 0;
            nameVisibility = 0;
        }

        // Fixed colors, texts, labels and icons for both panels are applied only on a full
        // invalidation.
        if ((dirty & 0x800L) != 0L) {
            ArrayIterators.bindColor(this.root, 2131099715, topPanel);
            ArrayIterators.bindText(this.root, 2132018405, topPanel);
            ArrayIterators.bindLabel(this.root, 2132017479, topPanel);
            ArrayIterators.bindIcon(this.root, 2131231554, topPanel);
            ArrayIterators.bindColor(this.root, 2131100499, bottomPanel);
            ArrayIterators.bindText(this.root, 2132018405, bottomPanel);
            ArrayIterators.bindLabel(this.root, 2132017476, bottomPanel);
            ArrayIterators.bindIcon(this.root, 2131231551, bottomPanel);
        }
        // Panel visibility comes from pageIndex for the top panel and loadState for the bottom
        // one.
        if ((dirty & 0x884L) != 0L) {
            topPanel.setVisible(firstChecked);
        }
        if ((dirty & 0xa04L) != 0L) {
            bottomPanel.setVisible(secondChecked);
        }
        // These writes share one mask because all their values come from the 0x804 block.
        if ((dirty & 0x804L) != 0L) {
            ViewBindings.loadImageAny(coverImage, cover);
            avatarImage.setVisibility(ownerVisibility);
            ShapeableImageView badge = badgeImage;
            // The badge image loads the statically obtained avatar URL with a fixed placeholder
            // drawable.
            ViewBindings.loadTransformedImage(badge, badgeUrl, DrawableLoader.loadDrawable(badge.getContext(), 2131231274), null, null, false, false);
            ViewBindings.setImageResourceOrClear(this.menuImage, genderIconRes);
            this.menuImage.setVisibility(genderVisibility);
            divider.setVisibility(ownerVisibility);
            PagingViewModel.setupRecyclerView(contentList, contentAdapter);
            // Visibility is set before the text; both come from the tag block.
            this.titleText.setVisibility(nameVisibility);
            TextBindingAdapters.setText(this.titleText, petName);
            this.dateText.setVisibility(ownerVisibility);
            this.statusText.setVisibility(ownerVisibility);
        }
        if ((dirty & 0x834L) != 0L) {
            // The avatar also reloads on properties 248 and 349, which set bits 16 and 32.
            ViewBindings.loadTransformedImage(avatarImage, avatarUrl, avatarPlaceholder, null, null, false, false);
        }
        if ((dirty & 0x806L) != 0L) {
            loadingView.setVisibility(loadingVisibility);
        }
        if ((dirty & 0x904L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, countText);
        }
        if ((dirty & 0xc04L) != 0L) {
            TextBindingAdapters.setText(this.countText, dateText);
        }
        if ((dirty & 0x844L) != 0L) {
            TextBindingAdapters.setText(this.dateText, statusText);
        }

        // Both panels run their own pending bindings on every pass, whatever this binding's flags.
        topPanel.executePendingBindings();
        bottomPanel.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending work in either panel also counts as pending here.
        if (topPanel.hasPendingBindings()) return true;
        if (bottomPanel.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2048 is part of every mask, so the next pass recomputes every value; both panels
            // are invalidated as well.
            dirtyFlags = 2048L;
        }
        this.topPanel.invalidateAll();
        this.bottomPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fi, Object value) {
        // For local field 2, the presenter, property 0 sets bit 4, and properties 248, 349, 207,
        // 110, 83, 72 and 84 set bits 16 to 1024 in that order. For example, 110 sets 128 and
        // redraws only the top panel. Local field 1 is the loading LiveData and sets bit 2.
        // Unknown ids return false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        if (fi == 0) {
                            synchronized (this) {
                                dirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    if (fi == 0) {
                        synchronized (this) {
                            dirtyFlags |= 4;
                        }
                        return true;
                    } else if (fi == 248) {
                        synchronized (this) {
                            dirtyFlags |= 16;
                        }
                        return true;
                    } else if (fi == 349) {
                        synchronized (this) {
                            dirtyFlags |= 32;
                        }
                        return true;
                    } else if (fi == 207) {
                        synchronized (this) {
                            dirtyFlags |= 64;
                        }
                        return true;
                    } else if (fi == 110) {
                        synchronized (this) {
                            dirtyFlags |= 128;
                        }
                        return true;
                    } else if (fi == 83) {
                        synchronized (this) {
                            dirtyFlags |= 256;
                        }
                        return true;
                    } else if (fi == 72) {
                        synchronized (this) {
                            dirtyFlags |= 512;
                        }
                        return true;
                    } else if (fi == 84) {
                        synchronized (this) {
                            dirtyFlags |= 1024;
                        }
                        return true;
                    }
                }
            } else {
                if (fi == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            if (fi == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        // Both panels are given the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        this.topPanel.setLifecycleOwner(owner);
        this.bottomPanel.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariableValue(int variableId, Object variable) {
        PostDetailPresenter presenter = (PostDetailPresenter) variable;
        // variableId is not checked; the presenter is registered as local field 2 before it is
        // stored, and bit 4 refreshes every presenter-derived view.
        registerListener(2, presenter);
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
