/*
 * Binds a merchant profile screen to a UserProfileViewModel using a bit set of pending changes:
 * setVariable and onFieldChange set bits in mDirtyFlags, and executeBindings takes and clears
 * them, recomputes only the values whose masks match, then pushes those values into views. Bit 3
 * marks a new view model and bit 19 a full invalidate; every mask except the one for fixed
 * resources contains both, so either refreshes all view-model-driven views. Bits 4 to 18 each tie
 * one observable property to one group of views, and bit 0 tracks the loading LiveData. The
 * constructor splits the inflated layout into 46 slots using the static include and id tables. Two
 * included empty-state bindings follow this binding's lifecycle owner, invalidation and
 * pending-binding checks.
 */
package app.ui.binding;

import com.garlador.client.R;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import util.ArrayIterators;
import app.session.SessionManager;
import app.dateformat.UnitConverter;
import app.detail.UserProfileViewModel;
import app.paging.ui.AppConfig;
import app.paging.ui.PagingViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.post.MemberProfile;
import app.util3.LocationUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.data.AppCache;
import com.garlador.client.db.entity.MerchantEntity;
import com.garlador.client.db.entity.UserEntity;

/**
 * The superclass constructor fills the shared view fields such as headerLayout, listView and the
 * text views, and holds the viewModel field read by executeBindings.
 */
public final class MerchantDetailBinding extends FilterRetailerPostsBinding {
    /**
     * Both tables are built once in the static block and shared by every instance; mapBindings
     * reads them to place included layouts and id-carrying views into their slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is created on the first bind that has a view model and is then reused; every
     * later pass points it at the current view model instead of allocating a new one.
     */
    public ClickDelegateListener mPetListListener;
    public FilterPostsClickListener3 mFrameClickListener;
    public DetailClickListener mDetailClickListener;
    public ActionBarClickListener mActionBarClickListener;
    public PresenterClickListener6 mFansClickListener;
    public ActionClickListener21 mFollowClickListener;
    public NavigateClickListener mNavigateClickListener;
    /**
     * Guarded by synchronized(this) wherever it is read or written. The initial all-ones value is
     * replaced by invalidateAll at the end of the constructor, which leaves only bit 19 set.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views held only by this class, taken from slots 1, 2, 20, 28 and 6. rootAvatarImage shows
     * the merchant image URL, rootBadgeImage shows only when the merchant is closed,
     * rootLocationText follows the relation hint, placeholderProgressBar follows loading, and
     * rootCoverImage, a text view, shows the display name.
     */
    public final AppCompatImageView rootAvatarImage;
    public final AppCompatImageView rootBadgeImage;
    public final AppCompatTextView rootLocationText;
    public final ProgressBar placeholderProgressBar;
    public final AppCompatTextView rootCoverImage;

    /**
     * mapBindings walks the inflated tree once and returns an array whose slot positions the
     * private constructor relies on for every cast.
     */
    public MerchantDetailBinding(View view) {
        // The 46 slots must match the size given to IncludedLayouts in the static block. The
        // indexes cast below depend on that slot layout.
        this(view, ViewDataBinding.mapBindings(view, 46, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast assumes the layout puts that exact view type at that slot; a layout change that
     * moves or retypes a view makes these casts throw ClassCastException.
     */
    private MerchantDetailBinding(View parentView, Object[] objArr) {
        super(null, parentView, (AppBarLayout) objArr[31], (ConstraintLayout) objArr[24], (ConstraintLayout) objArr[32], (ItemBadgeBinding) objArr[29], (ItemBadgeBinding) objArr[30], (FrameLayout) objArr[19], (ShapeableImageView) objArr[5], (AppCompatImageView) objArr[21], (AppCompatImageView) objArr[7], (ShapeableImageView) objArr[26], (LinearLayoutCompat) objArr[4], (RecyclerView) objArr[23], (Toolbar) objArr[36], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[25], (AppCompatTextView) objArr[27], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[13], (AppCompatTextView) objArr[12], (AppCompatTextView) objArr[15], (AppCompatTextView) objArr[14], (AppCompatTextView) objArr[10], (AppCompatTextView) objArr[18], (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[16], (AppCompatTextView) objArr[9], (AppCompatTextView) objArr[8], (View) objArr[33], (View) objArr[38], (View) objArr[35], (View) objArr[39], (View) objArr[43], (View) objArr[34], (View) objArr[45]);
        // Clearing the tag removes the layout tag that mapBindings used to find this view, so the
        // view no longer carries it after mapping.
        this.headerLayout.setTag((Object) null);
        // Registers each included empty-view binding as a child, so it is rebound together with
        // this binding.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        this.frameContainer.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        this.actionBar.setTag((Object) null);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) objArr[1];
        this.rootAvatarImage = appCompatImageView;
        appCompatImageView.setTag((Object) null);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) objArr[2];
        this.rootBadgeImage = appCompatImageView2;
        appCompatImageView2.setTag((Object) null);
        AppCompatTextView appCompatTextView = (AppCompatTextView) objArr[20];
        this.rootLocationText = appCompatTextView;
        appCompatTextView.setTag((Object) null);
        ((ConstraintLayout) objArr[22]).setTag((Object) null);
        ProgressBar progressBar = (ProgressBar) objArr[28];
        this.placeholderProgressBar = progressBar;
        progressBar.setTag((Object) null);
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) objArr[6];
        this.rootCoverImage = appCompatTextView2;
        appCompatTextView2.setTag((Object) null);
        this.listView.setTag((Object) null);
        this.addressText.setTag((Object) null);
        this.detailText.setTag((Object) null);
        this.extraText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.captionText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.emailText.setTag((Object) null);
        this.phoneText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(parentView);
        // Replaces the starting dirty value with bit 19 alone and schedules the first full binding
        // pass.
        invalidateAll();
    }

    /**
     * Example: fieldId 130 sets bit 0x400; 0x400 & 0xffff9 is nonzero, so the compute block runs,
     * and among the apply masks only 0x80408 matches, so just subtitleText gets a new fans count
     * while every other view keeps its value.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so the whole pass uses one view model even if setVariable runs during it.
        UserProfileViewModel viewModel = this.viewModel;
        String tags = null;
        int loadingVisibility;
        ActionBarClickListener actionBarClickListener;
        int frameVisibility;
        String coverUrl;
        String bio;
        DetailClickListener detailClickListener;
        String address;
        String petCount;
        String distanceWithUnit;
        Drawable leftIconDrawable;
        String extraInfo;
        int hintVisibility;
        String detailInfo;
        String description;
        String displayName;
        String avatarUrl;
        String followCount;
        String fansCount;
        String openTitle;
        ViewTypeAdapter postsAdapter;
        String currentAvatarUrl;
        Object badgeImage;
        FilterPostsClickListener3 frameClickListener;
        String openSubtitle;
        boolean showFirstEmpty;
        NavigateClickListener navigateClickListener;
        int leftIconVisibility;
        boolean showSecondEmpty;
        boolean closed;
        String title;
        PresenterClickListener6 fansClickListener;
        ActionClickListener21 followClickListener;
        ClickDelegateListener petListClickListener;
        // 0xffff9 covers bits 0 and 3 through 19; if none are set, every value stays null, false
        // or 0, and no later apply block below matches.
        if ((dirtyFlags & 0xffff9L) != 0L) {
            // A null merchant gives an empty string, while a null view model gives null; both
            // values then go to footerText.
            if ((dirtyFlags & 0x80108L) != 0L && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                if (merchant == null) {
                    bio = "";
                } else {
                    bio = merchant.getBio();
                }
            } else {
                bio = null;
            }
            // This mask contains only the view-model and full-invalidate bits, so a single
            // property change never rebuilds the listeners, the adapter or the distance.
            long viewModelDirty = dirtyFlags & 0x80008L;
            // 8 is View.GONE; the progress bar stays hidden unless the loading value below turns
            // out true.
            loadingVisibility = 8;
            if (viewModelDirty != 0L) {
                boolean isOwner;
                if (viewModel != null) {
                    MerchantEntity merchant = viewModel.merchant;
                    title = merchant == null ? "" : merchant.getMerchantName();
                    // Reusing the cached instance keeps the same listener object attached to the
                    // views across passes; only its presenter reference changes.
                    petListClickListener = this.mPetListListener;
                    if (petListClickListener == null) {
                        petListClickListener = new ClickDelegateListener();
                        this.mPetListListener = petListClickListener;
                    }
                    petListClickListener.presenter = viewModel;
                    UserEntity currentUser;
                    // Ownership holds only when the view model has an owner, a signed-in user
                    // exists, and both have equal member ids; any missing piece counts as not
                    // owner.
                    if (viewModel.owner != null && (currentUser = SessionManager.getCurrentUser()) != null) {
                        isOwner = viewModel.owner.getMemberId().equals(currentUser.getMemberId());
                    } else {
                        isOwner = false;
                    }
                    badgeImage = viewModel.getBadgeImage();
                    frameClickListener = this.mFrameClickListener;
                    if (frameClickListener == null) {
                        frameClickListener = new FilterPostsClickListener3();
                        this.mFrameClickListener = frameClickListener;
                    }
                    frameClickListener.filterModel = viewModel;
                    postsAdapter = viewModel.getPostsAdapter();
                    detailClickListener = this.mDetailClickListener;
                    if (detailClickListener == null) {
                        detailClickListener = new DetailClickListener();
                        this.mDetailClickListener = detailClickListener;
                    }
                    detailClickListener.handler = viewModel;
                    actionBarClickListener = this.mActionBarClickListener;
                    if (actionBarClickListener == null) {
                        actionBarClickListener = new ActionBarClickListener();
                        this.mActionBarClickListener = actionBarClickListener;
                    }
                    actionBarClickListener.viewModel = viewModel;
                    MerchantEntity addressMerchant = viewModel.merchant;
                    address = addressMerchant == null ? "" : addressMerchant.getAddress();
                    fansClickListener = this.mFansClickListener;
                    if (fansClickListener == null) {
                        fansClickListener = new PresenterClickListener6();
                        this.mFansClickListener = fansClickListener;
                    }
                    fansClickListener.presenter = viewModel;
                    // The distance is computed once from the cached device location.
                    computeDistance: {
                        // The result is stored on the view model, so later passes reuse it instead
                        // of reading the cached location again.
                        if (viewModel.distance == null) {
                            MerchantEntity locatedMerchant = viewModel.merchant;
                            distanceWithUnit = "";
                            if (locatedMerchant == null) {
                                break computeDistance;
                            }
                            AppCache appCache = AppCache.getInstance();
                            Double lat = (Double) appCache.getObject("location_lat", Double.class);
                            Double lng = (Double) appCache.getObject("location_lng", Double.class);
                            // Without a cached location the text stays empty and
                            // viewModel.distance stays null, so the next pass tries again.
                            if (lat == null || lng == null) {
                                break computeDistance;
                            }
                            viewModel.distance = LocationUtils.calculateDistance(viewModel.merchant.getLat(), viewModel.merchant.getLng(), lng, lat);
                        }
                        // The under-1 test uses the raw distance: a raw 0.4 prints the full
                        // converted double, while a raw 2.8 prints the converted value cut down by
                        // the int cast, so a converted 2.8 shows as 2 followed by the unit.
                        distanceWithUnit = viewModel.distance.doubleValue() < 1.0
                                ? UnitConverter.convertDistance(viewModel.distance.doubleValue()) + UnitConverter.getDistanceUnit()
                                : (int) UnitConverter.convertDistance(viewModel.distance.doubleValue()) + UnitConverter.getDistanceUnit();
                    }
                    followClickListener = this.mFollowClickListener;
                    if (followClickListener == null) {
                        followClickListener = new ActionClickListener21();
                        this.mFollowClickListener = followClickListener;
                    }
                    followClickListener.presenter = viewModel;
                    navigateClickListener = this.mNavigateClickListener;
                    if (navigateClickListener == null) {
                        navigateClickListener = new NavigateClickListener();
                        this.mNavigateClickListener = navigateClickListener;
                    }
                    navigateClickListener.viewModel = viewModel;
                    // Read from a static method on every view-model pass; it is not a view-model
                    // field, so its changes raise no bit here.
                    currentAvatarUrl = app.detail.PostListPresenter.getOwnAvatarUrl();
                } else {
                    // With no view model every listener is null, so the apply block detaches all
                    // click handlers and clears the texts.
                    followClickListener = null;
                    navigateClickListener = null;
                    title = null;
                    petListClickListener = null;
                    badgeImage = null;
                    frameClickListener = null;
                    postsAdapter = null;
                    currentAvatarUrl = null;
                    detailClickListener = null;
                    actionBarClickListener = null;
                    address = null;
                    fansClickListener = null;
                    distanceWithUnit = null;
                    isOwner = false;
                }
                // Hides the frame container (GONE) when the signed-in user owns this profile, and
                // shows it otherwise.
                frameVisibility = isOwner ? 8 : 0;
                // These high bits go only into the local copy and lie above every mask tested
                // below, so they do not change which views are updated.
                dirtyFlags = viewModelDirty != 0L ? dirtyFlags | (isOwner ? 8589934592L : 4294967296L) : dirtyFlags;
            } else {
                followClickListener = null;
                navigateClickListener = null;
                title = null;
                petListClickListener = null;
                badgeImage = null;
                frameClickListener = null;
                postsAdapter = null;
                currentAvatarUrl = null;
                detailClickListener = null;
                actionBarClickListener = null;
                address = null;
                fansClickListener = null;
                frameVisibility = 0;
                distanceWithUnit = null;
            }
            long relationDirty = dirtyFlags & 0x84008L;
            if (relationDirty != 0L) {
                int relationType;
                if (viewModel != null) {
                    relationType = viewModel.getRelationType();
                } else {
                    relationType = 0;
                }
                // Relation type 0 shows the hint and hides the left icon, any other value shows
                // the icon, and exactly 1 picks the first drawable resource instead of the second.
                boolean noRelation = relationType == 0;
                boolean hasRelation = relationType != 0;
                boolean mutualRelation = relationType == 1;
                if (relationDirty != 0L) {
                    dirtyFlags |= noRelation ? 8388608L : 4194304L;
                }
                if ((dirtyFlags & 0x84008L) != 0L) {
                    dirtyFlags |= hasRelation ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x84008L) != 0L) {
                    dirtyFlags |= mutualRelation ? 2147483648L : 1073741824L;
                }
                if (noRelation) {
                    hintVisibility = 0;
                } else {
                    hintVisibility = 8;
                }
                if (hasRelation) {
                    leftIconVisibility = 0;
                } else {
                    leftIconVisibility = 8;
                }
                leftIconDrawable = mutualRelation
                        ? DrawableLoader.loadDrawable(this.leftIcon.getContext(), 2131231094)
                        : DrawableLoader.loadDrawable(this.leftIcon.getContext(), 2131231093);
            } else {
                // These defaults apply only when relation bits are clear; in that case the
                // relation apply block does not run, so the views are not touched.
                leftIconDrawable = null;
                hintVisibility = 0;
                leftIconVisibility = 0;
            }
            if ((dirtyFlags & 0xc0008L) != 0L && viewModel != null) {
                extraInfo = viewModel.getExtraInfo();
            } else {
                extraInfo = null;
            }
            if ((dirtyFlags & 0x80208L) != 0L && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                description = merchant == null ? "" : merchant.getBusinessScope();
            } else {
                description = null;
            }
            // A missing profile or a null count shows "0"; null is used only when the block is
            // skipped or there is no view model.
            if ((dirtyFlags & 0x81008L) != 0L && viewModel != null) {
                MemberProfile stats = viewModel.stats;
                if (stats != null) {
                    Integer count = stats.petCount;
                    if (count != null) {
                        petCount = String.valueOf(count);
                    } else {
                        petCount = "0";
                    }
                } else {
                    petCount = "0";
                }
            } else {
                petCount = null;
            }
            if ((dirtyFlags & 0x90008L) != 0L && viewModel != null) {
                detailInfo = viewModel.getDetailInfo();
            } else {
                detailInfo = null;
            }
            // The mask adds bit 0, so a change in the loading LiveData alone re-reads it without
            // touching the other view-model values.
            long loadingDirty = dirtyFlags & 0x80009L;
            if (loadingDirty != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Observes the current LiveData in slot 0 and drops the previous one; passing null
                // when there is no view model stops the observation. Later changes arrive in
                // onFieldChange as localFieldId 0.
                updateLiveDataRegistration(0, loading);
                // A null LiveData or a null value unboxes to false, which keeps the progress bar
                // hidden.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 33554432L : 16777216L;
                }
                if (isLoading) {
                    loadingVisibility = 0;
                }
            } else {
                // This value is used only when loading bits are clear, and then the progress-bar
                // apply block does not run.
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x80088L) != 0L && viewModel != null) {
                displayName = viewModel.getDisplayName();
            } else {
                displayName = null;
            }
            if ((dirtyFlags & 0x80408L) != 0L && viewModel != null) {
                MemberProfile stats = viewModel.stats;
                if (stats != null) {
                    Integer count = stats.fansCount;
                    if (count != null) {
                        fansCount = String.valueOf(count);
                    } else {
                        fansCount = "0";
                    }
                } else {
                    fansCount = "0";
                }
            } else {
                fansCount = null;
            }
            if ((dirtyFlags & 0x80808L) != 0L && viewModel != null) {
                MemberProfile stats = viewModel.stats;
                if (stats != null) {
                    Integer count = stats.followCount;
                    if (count != null) {
                        followCount = String.valueOf(count);
                    } else {
                        followCount = "0";
                    }
                } else {
                    followCount = "0";
                }
            } else {
                followCount = null;
            }
            if ((dirtyFlags & 0x80048L) != 0L && viewModel != null) {
                avatarUrl = viewModel.getAvatarUrl();
            } else {
                avatarUrl = null;
            }
            // Both the view model and its merchant must be present; otherwise the URL is null
            // rather than the base URL alone.
            if ((dirtyFlags & 0x80018L) != 0L && viewModel != null && viewModel.merchant != null) {
                coverUrl = AppConfig.baseUrl + viewModel.merchant.getUrl();
            } else {
                coverUrl = null;
            }
            // When there is no view model or no merchant, the merchant counts as closed: it gets
            // the closed title and subtitle, and rootBadgeImage is shown.
            long openDirty = dirtyFlags & 0x80028L;
            if (openDirty != 0L) {
                MerchantEntity merchant;
                boolean isOpen;
                if (viewModel != null && (merchant = viewModel.merchant) != null) {
                    isOpen = merchant.isOpen();
                } else {
                    isOpen = false;
                }
                if (openDirty != 0L) {
                    dirtyFlags |= isOpen ? 671088640L : 335544320L;
                }
                if (isOpen) {
                    // The title and subtitle are two separate resource choices on the same flag,
                    // read from the root view's resources so they follow its configuration.
                    openTitle = getRoot().getResources().getString(2132018405);
                } else {
                    openTitle = getRoot().getResources().getString(2132018585);
                }
                Resources resources;
                int subtitleId;
                if (isOpen) {
                    resources = getRoot().getResources();
                    subtitleId = 2132017476;
                } else {
                    resources = getRoot().getResources();
                    subtitleId = 2132018320;
                }
                openSubtitle = resources.getString(subtitleId);
                closed = !isOpen;
            } else {
                openTitle = null;
                closed = false;
                openSubtitle = null;
            }
            // tags starts as null and is set only here, so it stays null whenever this mask misses
            // or there is no view model.
            if ((dirtyFlags & 0x82008L) != 0L && viewModel != null) {
                MerchantEntity merchant = viewModel.merchant;
                tags = merchant == null ? "" : merchant.getTags();
            }
            // The first empty view shows only when listSize is exactly 0; a skipped mask or a
            // missing view model keeps it hidden.
            if ((dirtyFlags & 0x88008L) != 0L && viewModel != null && viewModel.listSize == 0) {
                showFirstEmpty = true;
            } else {
                showFirstEmpty = false;
            }
            // Unlike the first empty view, the answer comes from the view model's isListEmpty
            // method.
            if ((dirtyFlags & 0xa0008L) != 0L && viewModel != null) {
                showSecondEmpty = viewModel.isListEmpty();
            } else {
                showSecondEmpty = false;
            }
        } else {
            // Reached only when bits 1 or 2 alone are set; every value is neutral and no apply
            // block below matches.
            navigateClickListener = null;
            address = null;
            followClickListener = null;
            fansClickListener = null;
            title = null;
            openTitle = null;
            openSubtitle = null;
            frameClickListener = null;
            badgeImage = null;
            postsAdapter = null;
            actionBarClickListener = null;
            currentAvatarUrl = null;
            avatarUrl = null;
            coverUrl = null;
            distanceWithUnit = null;
            petListClickListener = null;
            detailClickListener = null;
            leftIconDrawable = null;
            displayName = null;
            detailInfo = null;
            extraInfo = null;
            fansCount = null;
            followCount = null;
            tags = null;
            petCount = null;
            description = null;
            bio = null;
            closed = false;
            showSecondEmpty = false;
            frameVisibility = 0;
            showFirstEmpty = false;
            loadingVisibility = 0;
            hintVisibility = 0;
            leftIconVisibility = 0;
        }
        // Fixed colors, texts and icons of the two included empty views.
        if ((dirtyFlags & 0x80000L) != 0L) {
            // Runs only with bit 19, that is after invalidateAll. secondItem gets the same title
            // and subtitle resource ids that firstItem receives when the merchant is open.
            ArrayIterators.setTintColorResource(getRoot(), 2131099715, this.firstItem);
            ArrayIterators.setIconResource(getRoot(), 2131231554, this.firstItem);
            ArrayIterators.setTintColorResource(getRoot(), 2131100499, this.secondItem);
            ArrayIterators.setTitleResource(getRoot(), 2132018405, this.secondItem);
            ArrayIterators.setSubtitleResource(getRoot(), 2132017476, this.secondItem);
            ArrayIterators.setIconResource(getRoot(), 2131231551, this.secondItem);
        }
        // The apply blocks reuse the same masks as the compute blocks, so a view is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x88008L) != 0L) {
            this.firstItem.setVisible(showFirstEmpty);
        }
        if ((dirtyFlags & 0x80028L) != 0L) {
            this.firstItem.setTitle(openTitle);
            this.firstItem.setSubtitle(openSubtitle);
            // The badge is VISIBLE only for a closed merchant, so it appears whenever the closed
            // title is shown.
            this.rootBadgeImage.setVisibility(closed ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa0008L) != 0L) {
            this.secondItem.setVisible(showSecondEmpty);
        }
        // All listener and adapter wiring is redone together here, so a new view model replaces
        // every click target and the list adapter at once.
        if ((dirtyFlags & 0x80008L) != 0L) {
            this.frameContainer.setVisibility(frameVisibility);
            this.frameContainer.setOnClickListener(frameClickListener);
            ViewBindings.loadImageAny(this.rightIcon, badgeImage);
            ShapeableImageView coverView = this.coverImage;
            // coverImage shows the static own-avatar URL, with the placeholder drawable used while
            // loading or when the URL is null.
            ViewBindings.loadTransformedImage(coverView, currentAvatarUrl, DrawableLoader.loadDrawable(coverView.getContext(), 2131231274), null, null, false, false);
            this.actionBar.setOnClickListener(actionBarClickListener);
            // Gives listView the view model's adapter; with no view model the adapter passed is
            // null.
            PagingViewModel.setupRecyclerView(this.listView, postsAdapter);
            this.addressText.setOnClickListener(navigateClickListener);
            TextBindingAdapters.setText(this.addressText, address);
            TextBindingAdapters.setText(this.nameText, title);
            // The title and subtitle views share the fans listener, the caption and label share
            // the follow listener, and addressText and valueText both use the navigate listener.
            this.titleText.setOnClickListener(fansClickListener);
            this.subtitleText.setOnClickListener(fansClickListener);
            this.captionText.setOnClickListener(followClickListener);
            this.labelText.setOnClickListener(followClickListener);
            this.valueText.setOnClickListener(navigateClickListener);
            TextBindingAdapters.setText(this.valueText, distanceWithUnit);
            this.statusText.setOnClickListener(petListClickListener);
            this.emailText.setOnClickListener(petListClickListener);
            this.phoneText.setOnClickListener(detailClickListener);
        }
        if ((dirtyFlags & 0x80048L) != 0L) {
            ShapeableImageView avatarView = this.avatarImage;
            ViewBindings.loadTransformedImage(avatarView, avatarUrl, DrawableLoader.loadDrawable(avatarView.getContext(), 2131231274), null, null, false, false);
        }
        if ((dirtyFlags & 0x84008L) != 0L) {
            this.leftIcon.setVisibility(leftIconVisibility);
            this.leftIcon.setImageDrawable(leftIconDrawable);
            this.rootLocationText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x80018L) != 0L) {
            // Unlike the avatar views, the merchant image is loaded with no placeholder drawable.
            ViewBindings.loadTransformedImage(this.rootAvatarImage, coverUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            // Only here does the earlier default take effect: GONE unless loading is true, VISIBLE
            // when it is.
            this.placeholderProgressBar.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x80088L) != 0L) {
            TextBindingAdapters.setText(this.rootCoverImage, displayName);
        }
        if ((dirtyFlags & 0x90008L) != 0L) {
            TextBindingAdapters.setText(this.detailText, detailInfo);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            TextBindingAdapters.setText(this.extraText, extraInfo);
        }
        if ((dirtyFlags & 0x80408L) != 0L) {
            TextBindingAdapters.setText(this.subtitleText, fansCount);
        }
        if ((dirtyFlags & 0x80808L) != 0L) {
            TextBindingAdapters.setText(this.labelText, followCount);
        }
        if ((dirtyFlags & 0x82008L) != 0L) {
            TextBindingAdapters.setText(this.hintText, tags);
        }
        if ((dirtyFlags & 0x81008L) != 0L) {
            TextBindingAdapters.setText(this.emailText, petCount);
        }
        if ((dirtyFlags & 0x80208L) != 0L) {
            TextBindingAdapters.setText(this.phoneText, description);
        }
        if ((dirtyFlags & 0x80108L) != 0L) {
            TextBindingAdapters.setText(this.footerText, bio);
        }
        // The included bindings run after their title, visibility and resources were set above, so
        // their own pass sees the new values.
        ViewDataBinding.executeBindingsOn(this.firstItem);
        ViewDataBinding.executeBindingsOn(this.secondItem);
    }

    /**
     * Reports pending work when this binding has dirty bits or when either included binding still
     * has its own.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstItem.hasPendingBindings()) {
            return true;
        }
        if (this.secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets only bit 19, which matches every mask, and also invalidates both included bindings so
     * they redraw in the same frame.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 524288;
        }
        this.firstItem.invalidateAll();
        this.secondItem.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId 0 is the loading LiveData registered in executeBindings, and 3 is the view
     * model registered in setVariable. Each known change sets one dirty bit and returns true so a
     * rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) object;
                        // fieldId 0 means the whole view model changed, so bit 3 is set, which
                        // every view-model mask contains.
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8;
                            }
                            return true;
                        } else if (fieldId == 286) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16;
                            }
                            return true;
                        } else if (fieldId == 58) {
                            synchronized (this) {
                                this.mDirtyFlags |= 32;
                            }
                            return true;
                        } else if (fieldId == 349) {
                            synchronized (this) {
                                this.mDirtyFlags |= 64;
                            }
                            return true;
                        } else if (fieldId == 207) {
                            synchronized (this) {
                                this.mDirtyFlags |= 128;
                            }
                            return true;
                        } else if (fieldId == 38) {
                            synchronized (this) {
                                this.mDirtyFlags |= 256;
                            }
                            return true;
                        } else if (fieldId == 285) {
                            synchronized (this) {
                                this.mDirtyFlags |= 512;
                            }
                            return true;
                        } else if (fieldId == 130) {
                            synchronized (this) {
                                this.mDirtyFlags |= 1024;
                            }
                            return true;
                        } else if (fieldId == 140) {
                            synchronized (this) {
                                this.mDirtyFlags |= 2048;
                            }
                            return true;
                        } else if (fieldId == 234) {
                            synchronized (this) {
                                this.mDirtyFlags |= 4096;
                            }
                            return true;
                        } else if (fieldId == 284) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8192;
                            }
                            return true;
                        } else if (fieldId == 141) {
                            synchronized (this) {
                                this.mDirtyFlags |= 16384;
                            }
                            return true;
                        } else if (fieldId == 110) {
                            synchronized (this) {
                                this.mDirtyFlags |= 32768;
                            }
                            return true;
                        } else if (fieldId == 83) {
                            synchronized (this) {
                                this.mDirtyFlags |= 65536;
                            }
                            return true;
                        } else if (fieldId == 72) {
                            synchronized (this) {
                                this.mDirtyFlags |= 131072;
                            }
                            return true;
                        } else if (fieldId != 84) {
                            return false;
                        } else {
                            synchronized (this) {
                                this.mDirtyFlags |= 262144;
                            }
                            return true;
                        }
                    }
                } else if (fieldId != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return true;
                }
            } else if (fieldId != 0) {
                return false;
            } else {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId != 0) {
            // For the loading LiveData only fieldId 0 marks a change; it sets bit 0, which the
            // loading mask 0x80009 tests.
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Passing the owner on lets the included bindings observe their LiveData with the same
     * lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.firstItem.setLifecycleOwner(lifecycleOwner);
        this.secondItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * variableId is not checked: any argument is cast, so it must be a UserProfileViewModel or
     * null, or the cast throws.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        UserProfileViewModel userProfileViewModel = (UserProfileViewModel) variable;
        // Moves the property observer in slot 3 from the old view model to the new one, so its
        // property changes reach onFieldChange.
        updateRegistration(3, userProfileViewModel);
        this.viewModel = userProfileViewModel;
        synchronized (this) {
            // Bit 3 alone is enough, since every view-model mask contains it, so the next pass
            // recomputes all view-model-driven views.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    static {
        // The slot count 46 must equal the one passed to mapBindings.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(46);
        sIncludes = includedLayouts;
        // The included empty-view layouts sit inside the containers at slots 22 and 24, and their
        // bindings go into slots 29 and 30, which the constructor casts to ItemBadgeBinding.
        includedLayouts.setIncludes(22, new String[]{"view_empty"}, new int[]{29}, new int[]{2131558867});
        sIncludes.setIncludes(24, new String[]{"view_empty"}, new int[]{30}, new int[]{2131558867});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View ids are mapped to slots 31 to 45 so that mapBindings can locate views that carry
        // ids.
        sparseIntArray.put(2131361917, 31);
        sViewsWithIds.put(2131362038, 32);
        sViewsWithIds.put(2131363071, 33);
        sViewsWithIds.put(2131363081, 34);
        sViewsWithIds.put(2131363073, 35);
        sViewsWithIds.put(2131362761, 36);
        sViewsWithIds.put(2131363025, 37);
        sViewsWithIds.put(2131363072, 38);
        sViewsWithIds.put(2131363077, 39);
        sViewsWithIds.put(2131362612, 40);
        sViewsWithIds.put(2131362120, 41);
        sViewsWithIds.put(2131362037, 42);
        sViewsWithIds.put(2131363078, 43);
        sViewsWithIds.put(2131362617, 44);
        sViewsWithIds.put(R.id.toolbar_background, 45);
    }
}
