/*
 * Binds a PetHomeFragment to a home-screen layout. The private constructor takes the views out of
 * a 35-slot bindings array, clears their tags and finishes with i(), which sets bit 0x1000 to
 * request a full rebind. s() installs a new fragment and raises bit 0x1, while l() turns each
 * observed property id into its own bit from 0x2 to 0x800. b() takes and clears the bits under the
 * lock, derives texts, visibilities, listeners and adapters for every group whose mask it touches,
 * and writes only those groups. Each mask combines 0x1000, 0x1 and one or two property bits.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.rd.PageIndicatorView;

import adapter.PlaceholderAdapter;
import app.paging.ui.PagingBindingAdapter;
import app.paging.ui.AppConfig;
import app.coupon.TypedAdapter;
import app.home2.PetHomeFragment;
import app.home2.ScaledAdapter;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;

import java.util.List;

public final class PostDetailBinding2 extends HomeFragmentBinding {

    // Views found by id instead of by tag, mapped to their binding index.
    public static final SparseIntArray viewIndexes;

    /**
     * Bits 0x1 to 0x800 are raised by s() and l(), and 0x1000 by i(); b() sets the field back to
     * zero at the start of each pass.
     */
    public long dirtyFlags;

    /**
     * These five views are kept in this class rather than in the superclass, and are taken from
     * slots 11, 14, 2, 21 and 8 of the bindings array.
     */
    public final AppCompatImageView iconView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView footerView;

    public final View overlayView;

    /**
     * Each click listener is created lazily in b() on the first pass that touches mask 0x1001 and
     * reused afterwards; every such pass repoints its target field at the current fragment.
     */
    public WalkClickListener actionListener;

    public AddPetClickListener2 deleteListener;

    public ScanClickListener editListener;

    public PetHomeClickListener2 likeListener;

    public VipPremiumClickListener shareListener;

    public DeviceListClickListener replyListener;

    public TarotClickListener openListener;

    public CheckInClickListener menuListener;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(2131361917, 24);
        viewIndexes.put(2131362278, 25);
        viewIndexes.put(2131363072, 26);
        viewIndexes.put(2131362252, 27);
        viewIndexes.put(2131362321, 28);
        viewIndexes.put(2131362305, 29);
        viewIndexes.put(2131362028, 30);
        viewIndexes.put(2131362036, 31);
        viewIndexes.put(2131362942, 32);
        viewIndexes.put(2131362788, 33);
        viewIndexes.put(2131362276, 34);
    }

    public PostDetailBinding2(View root) {
        // Slots 24 to 34 of the resulting array are the ones paired with ids in viewIndexes, and
        // the private constructor reads slots 0 to 34.
        this(root, e0.n_2.k(root, 35, null, viewIndexes));
    }

    private PostDetailBinding2(View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass expects, so a layout whose view in a
        // slot has a different type fails here with ClassCastException.
        super(null, root,
                (AppBarLayout) bindings[24],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[9],
                (MaterialButton) bindings[10],
                (ConstraintLayout) bindings[31],
                (FrameLayout) bindings[18],
                (AppCompatImageView) bindings[27],
                (PageIndicatorView) bindings[16],
                (ShapeableImageView) bindings[5],
                (AppCompatImageView) bindings[34],
                (AppCompatImageView) bindings[25],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[28],
                (AppCompatImageView) bindings[3],
                (LinearLayoutCompat) bindings[1],
                (RecyclerView) bindings[23],
                (RecyclerView) bindings[22],
                (RecyclerView) bindings[19],
                (AppCompatTextView) bindings[33],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[17],
                (AppCompatTextView) bindings[13],
                (View) bindings[26],
                (ViewPager2) bindings[15],
                (ViewPager2) bindings[7]
        );
        // The all-bits value is replaced by i() at the end of the constructor, which leaves only
        // the full-rebind bit 0x1000 set.
        dirtyFlags = -1L;
        buttonShare.setTag(null);
        buttonDelete.setTag(null);
        buttonSave.setTag(null);
        frameContainer.setTag(null);
        pageIndicator.setTag(null);
        imageAvatar.setTag(null);
        imageLeft.setTag(null);
        imageBottom.setTag(null);
        layoutActions.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        iconView = (AppCompatImageView) bindings[11];
        iconView.setTag(null);
        titleView = (AppCompatTextView) bindings[14];
        titleView.setTag(null);
        subtitleView = (AppCompatTextView) bindings[2];
        subtitleView.setTag(null);
        footerView = (AppCompatTextView) bindings[21];
        footerView.setTag(null);
        overlayView = (View) bindings[8];
        overlayView.setTag(null);
        listPets.setTag(null);
        listPosts.setTag(null);
        listComments.setTag(null);
        textSubtitle.setTag(null);
        textCount.setTag(null);
        textDate.setTag(null);
        textStatus.setTag(null);
        pagerBanner.setTag(null);
        pagerPhotos.setTag(null);
        r(root);
        // After this full-rebind request, the next b() pass writes every group, using the
        // null-fragment defaults if no fragment has been set by then.
        i();
    }

    @Override
    public final void b() {
        long dirtyFlags;
        // The flags are copied and zeroed inside the lock; bits raised while the views are being
        // written stay in the field for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PetHomeFragment petHomeViewModel = this.viewModel;
        // Throughout this method 8 is View.GONE and 0 is View.VISIBLE.
        int goneVisibility = 8;
        List devicePetList = null;
        boolean isRefreshing;
        RecyclerView.Adapter petListAdapter;
        int buttonShareVisibility;
        TarotClickListener openListener;
        PagingBindingAdapter petSummaryController;
        DeviceListClickListener replyListener;
        PetHomeClickListener2 likeListener;
        boolean petListMissing;
        String slogan;
        CheckInClickListener menuListener;
        ScaledAdapter timerAdapter;
        int statusVisibility;
        Drawable premiumDrawable;
        int iconVisibility;
        O0.j_2 recordsAdapter;
        int otherTabVisibility;
        AddPetClickListener2 deleteListener;
        ScanClickListener editListener;
        WalkClickListener actionListener;
        VipPremiumClickListener shareListener;
        O0.j_2 postsAdapter;
        int pendingVisibility;
        int selectedTab;
        int multiPendingVisibility;
        int firstTabVisibility;
        int retryVisibility;
        // 0x1fff covers every bit that s(), l() and i() can raise. When none is set, every value
        // stays null or 0 and no view is written below, because each write block tests a mask
        // inside 0x1fff.
        if ((dirtyFlags & 0x1fffL) != 0L) {
            // The slogan falls back to a string resource when the fragment has no lastSlogan; with
            // no fragment it stays null and the subtitle text is cleared.
            if ((dirtyFlags & 0x1003L) != 0L && petHomeViewModel != null) {
                slogan = petHomeViewModel.lastSlogan;
                if (slogan == null) {
                    slogan = AndroidUtils.getString(2132018594);
                }
            } else {
                slogan = null;
            }
            // The branch bits or-ed into the local dirtyFlags here and below (0x2000, 0x4000 and
            // the higher ones) never reach the field. Only 0x4000 and 0x2000000 are read again,
            // when the title and frame visibilities are decided.
            long refreshFlags = dirtyFlags & 0x1089L;
            if (refreshFlags != 0L) {
                if (petHomeViewModel != null) {
                    isRefreshing = petHomeViewModel.isRefreshing2;
                } else {
                    isRefreshing = false;
                }
                if (refreshFlags != 0L) {
                    if (isRefreshing) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            } else {
                isRefreshing = false;
            }
            // Mask 0x1001 has no property bit, so listeners and adapters depend only on which
            // fragment is bound.
            if ((dirtyFlags & 0x1001L) != 0L && petHomeViewModel != null) {
                // The merged adapters are built once and cached on the fragment, so later passes
                // hand the same instances to the lists.
                if (petHomeViewModel.adapterHelper == null) {
                    RecyclerView.Adapter[] adapters = {
                            new PlaceholderAdapter(0),
                            petHomeViewModel.getScrollHelper(),
                            petHomeViewModel.lifecycleCallbacks
                    };
                    petHomeViewModel.adapterHelper = new O0.j_2(adapters);
                }
                postsAdapter = petHomeViewModel.adapterHelper;
                petSummaryController = petHomeViewModel.getPetSummaryController();
                deleteListener = this.deleteListener;
                if (deleteListener == null) {
                    deleteListener = new AddPetClickListener2();
                    this.deleteListener = deleteListener;
                }
                deleteListener.viewModel = petHomeViewModel;
                editListener = this.editListener;
                if (editListener == null) {
                    editListener = new ScanClickListener();
                    this.editListener = editListener;
                }
                editListener.viewModel = petHomeViewModel;
                if (petHomeViewModel.dataLoader == null) {
                    TypedAdapter healthRecordList = petHomeViewModel.healthRecordList;
                    TypedAdapter reminderList = petHomeViewModel.reminderList;
                    TypedAdapter dailyCareList = petHomeViewModel.dailyCareList;
                    TypedAdapter walkRecordList = petHomeViewModel.walkRecordList;
                    // The four typed lists go into the array in the order daily care, walk
                    // records, health records, reminders.
                    RecyclerView.Adapter[] adapters = {dailyCareList, walkRecordList, healthRecordList, reminderList};
                    petHomeViewModel.dataLoader = new O0.j_2(adapters);
                }
                recordsAdapter = petHomeViewModel.dataLoader;
                replyListener = this.replyListener;
                if (replyListener == null) {
                    replyListener = new DeviceListClickListener();
                    this.replyListener = replyListener;
                }
                replyListener.viewModel = petHomeViewModel;
                petListAdapter = petHomeViewModel.getPetListState();
                openListener = this.openListener;
                if (openListener == null) {
                    openListener = new TarotClickListener();
                    this.openListener = openListener;
                }
                openListener.target = petHomeViewModel;
                // shareListener is installed on both buttonShare and textStatus further down.
                shareListener = this.shareListener;
                if (shareListener == null) {
                    shareListener = new VipPremiumClickListener();
                    this.shareListener = shareListener;
                }
                shareListener.owner = petHomeViewModel;
                likeListener = this.likeListener;
                if (likeListener == null) {
                    likeListener = new PetHomeClickListener2();
                    this.likeListener = likeListener;
                }
                likeListener.holder = petHomeViewModel;
                menuListener = this.menuListener;
                if (menuListener == null) {
                    menuListener = new CheckInClickListener();
                    this.menuListener = menuListener;
                }
                menuListener.owner = petHomeViewModel;
                actionListener = this.actionListener;
                if (actionListener == null) {
                    actionListener = new WalkClickListener();
                    this.actionListener = actionListener;
                }
                actionListener.handler = petHomeViewModel;
            } else {
                menuListener = null;
                actionListener = null;
                recordsAdapter = null;
                postsAdapter = null;
                replyListener = null;
                petSummaryController = null;
                deleteListener = null;
                editListener = null;
                petListAdapter = null;
                openListener = null;
                shareListener = null;
                likeListener = null;
            }
            // The ScaledAdapter for pagerBanner is likewise created once and kept on the fragment.
            if ((dirtyFlags & 0x1201L) != 0L && petHomeViewModel != null) {
                if (petHomeViewModel.timerObserver == null) {
                    petHomeViewModel.timerObserver = new ScaledAdapter();
                }
                timerAdapter = petHomeViewModel.timerObserver;
            } else {
                timerAdapter = null;
            }
            long retryFlags = dirtyFlags & 0x1801L;
            if (retryFlags != 0L) {
                // retryCount counts only when a pet is selected. For example, selectedPet null
                // with retryCount 3 gives 0 and hides footerView, listPosts and textCount, while a
                // selected pet with retryCount 3 shows them.
                boolean hasRetries = (petHomeViewModel != null && petHomeViewModel.selectedPet != null
                        ? petHomeViewModel.retryCount : 0) > 0;
                if (retryFlags != 0L) {
                    dirtyFlags |= hasRetries ? 65536L : 32768L;
                }
                retryVisibility = hasRetries ? 0 : 8;
            } else {
                retryVisibility = 0;
            }
            long tabFlags = dirtyFlags & 0x1009L;
            if (tabFlags != 0L) {
                if (petHomeViewModel != null) {
                    selectedTab = petHomeViewModel.selectedTab;
                } else {
                    selectedTab = 0;
                }
                // Tab 0 shows imageAvatar and textSubtitle and hides the other tab group; any
                // other tab index reverses this. For example, selectedTab 2 gives
                // firstTabVisibility 8 and otherTabVisibility 0.
                boolean isFirstTab = selectedTab == 0;
                if (tabFlags != 0L) {
                    dirtyFlags |= isFirstTab ? 343597383680L : 171798691840L;
                }
                otherTabVisibility = isFirstTab ? 8 : 0;
                firstTabVisibility = isFirstTab ? 0 : 8;
            } else {
                selectedTab = 0;
                otherTabVisibility = 0;
                firstTabVisibility = 0;
            }
            long petInListFlags = dirtyFlags & 0x1041L;
            if (petInListFlags != 0L) {
                // textStatus is shown only when a pet is selected and isPetInList is also true;
                // with no fragment it is hidden.
                boolean petInList = petHomeViewModel != null && petHomeViewModel.hasSelectedPet
                        && petHomeViewModel.isPetInList;
                if (petInListFlags != 0L) {
                    dirtyFlags |= petInList ? 17179869184L : 8589934592L;
                }
                statusVisibility = petInList ? 0 : 8;
            } else {
                statusVisibility = 0;
            }
            long premiumFlags = dirtyFlags & 0x1005L;
            if (premiumFlags != 0L) {
                boolean isPremium;
                if (petHomeViewModel != null) {
                    isPremium = petHomeViewModel.isPremium;
                } else {
                    isPremium = false;
                }
                if (premiumFlags != 0L) {
                    dirtyFlags |= isPremium ? 4294967296L : 2147483648L;
                }
                Context context;
                int drawableId;
                // isPremium picks one of two drawable resources for imageLeft, and both are loaded
                // with imageLeft's own context.
                if (isPremium) {
                    context = imageLeft.getContext();
                    drawableId = 2131231143;
                } else {
                    context = imageLeft.getContext();
                    drawableId = 2131231142;
                }
                premiumDrawable = DrawableLoader.loadDrawable(context, drawableId);
            } else {
                premiumDrawable = null;
            }
            long loadingFlags = dirtyFlags & 0x1011L;
            if (loadingFlags != 0L) {
                // iconView is visible only while isLoading4 is true on a tab other than 0; a tab
                // index of 0 or below hides it.
                boolean showIcon = petHomeViewModel != null && petHomeViewModel.isLoading4
                        && petHomeViewModel.selectedTab > 0;
                if (loadingFlags != 0L) {
                    dirtyFlags |= showIcon ? 1073741824L : 536870912L;
                }
                iconVisibility = showIcon ? 0 : 8;
            } else {
                iconVisibility = 0;
            }
            long pendingFlags = dirtyFlags & 0x1101L;
            if (pendingFlags != 0L) {
                int pendingCode;
                if (petHomeViewModel != null) {
                    pendingCode = petHomeViewModel.pendingCode;
                } else {
                    pendingCode = 0;
                }
                // For example, pendingCode 1 shows pagerBanner and hides pageIndicator, 2 or more
                // shows both, and 0 or a negative value hides both.
                boolean hasPending = pendingCode > 0;
                boolean hasMultiplePending = pendingCode > 1;
                if (pendingFlags != 0L) {
                    dirtyFlags |= hasPending ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 0x1101L) != 0L) {
                    dirtyFlags |= hasMultiplePending ? 16777216L : 8388608L;
                }
                pendingVisibility = hasPending ? 0 : 8;
                multiPendingVisibility = hasMultiplePending ? 0 : 8;
            } else {
                multiPendingVisibility = 0;
                pendingVisibility = 0;
            }
            long petListFlags = dirtyFlags & 0x1401L;
            if (petListFlags != 0L) {
                if (petHomeViewModel != null) {
                    devicePetList = petHomeViewModel.devicePetList;
                }
                // A null list is recorded here, while a present list sets bit 0x2000000; that bit
                // is what lets petListEmpty below check the list's size.
                petListMissing = devicePetList == null;
                if (petListFlags != 0L) {
                    if (petListMissing) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            } else {
                petListMissing = false;
            }
            long selectedPetFlags = dirtyFlags & 0x1021L;
            if (selectedPetFlags != 0L) {
                boolean hasSelectedPet;
                if (petHomeViewModel != null) {
                    hasSelectedPet = petHomeViewModel.hasSelectedPet;
                } else {
                    hasSelectedPet = false;
                }
                if (selectedPetFlags != 0L) {
                    dirtyFlags |= hasSelectedPet ? 4194304L : 2097152L;
                }
                // buttonShare is shown only when hasSelectedPet is true.
                buttonShareVisibility = hasSelectedPet ? 0 : 8;
            } else {
                buttonShareVisibility = 0;
            }
        } else {
            shareListener = null;
            recordsAdapter = null;
            editListener = null;
            deleteListener = null;
            likeListener = null;
            replyListener = null;
            menuListener = null;
            actionListener = null;
            postsAdapter = null;
            petListAdapter = null;
            petSummaryController = null;
            openListener = null;
            premiumDrawable = null;
            slogan = null;
            timerAdapter = null;
            buttonShareVisibility = 0;
            otherTabVisibility = 0;
            selectedTab = 0;
            isRefreshing = false;
            petListMissing = false;
            statusVisibility = 0;
            retryVisibility = 0;
            iconVisibility = 0;
            pendingVisibility = 0;
            multiPendingVisibility = 0;
            firstTabVisibility = 0;
        }
        // The theme colour is read only on a full rebind, so a later change to
        // AppConfig.pendingCount reaches the footer only after the next i().
        int footerTextColor = (dirtyFlags & 0x1000L) != 0L ? AppConfig.pendingCount : 0;
        // showTitle can be true only when the refresh branch set 0x4000, that is when isRefreshing
        // was true. When a fragment is bound it reads selectedTab from the fragment rather than
        // from the local copy, because the local copy is filled only under mask 0x1009.
        boolean showTitle = (dirtyFlags & 0x4000L) != 0L
                && (petHomeViewModel != null ? petHomeViewModel.selectedTab : selectedTab) > 0;
        // petListEmpty needs the present-list bit 0x2000000 and a size of 0; the null-list case is
        // folded in further below.
        boolean petListEmpty = (dirtyFlags & 0x2000000L) != 0L
                && (devicePetList != null ? devicePetList.size() : 0) == 0;
        long titleFlags = dirtyFlags & 0x1089L;
        int titleVisibility;
        if (titleFlags != 0L) {
            // For example, isRefreshing true with selectedTab 2 shows titleView, while
            // isRefreshing false or tab 0 hides it.
            if (!isRefreshing) {
                showTitle = false;
            }
            dirtyFlags = titleFlags != 0L ? dirtyFlags | (showTitle ? 262144L : 131072L) : dirtyFlags;
            if (showTitle) {
                titleVisibility = 0;
            } else {
                titleVisibility = 8;
            }
        } else {
            titleVisibility = 0;
        }
        long frameFlags = dirtyFlags & 0x1401L;
        int frameVisibility;
        if (frameFlags != 0L) {
            // For example, a list of two pets leaves frameContainer visible, while an empty or
            // null list hides it.
            if (petListMissing) {
                petListEmpty = true;
            }
            if (frameFlags != 0L) {
                dirtyFlags |= petListEmpty ? 268435456L : 134217728L;
            }
            frameVisibility = !petListEmpty ? 0 : goneVisibility;
        } else {
            frameVisibility = 0;
        }
        if ((dirtyFlags & 0x1021L) != 0L) {
            buttonShare.setVisibility(buttonShareVisibility);
        }
        // Listeners and adapters are rewired only for a new fragment or a full rebind; with a null
        // fragment they are all set to null, which removes them from the views.
        if ((dirtyFlags & 0x1001L) != 0L) {
            buttonShare.setOnClickListener(shareListener);
            buttonDelete.setOnClickListener(menuListener);
            buttonSave.setOnClickListener(openListener);
            imageAvatar.setOnClickListener(deleteListener);
            imageLeft.setOnClickListener(actionListener);
            imageBottom.setOnClickListener(editListener);
            layoutActions.setOnClickListener(likeListener);
            footerView.setOnClickListener(replyListener);
            listPets.setAdapter(petListAdapter);
            listPosts.setAdapter(postsAdapter);
            listComments.setAdapter(recordsAdapter);
            textStatus.setOnClickListener(shareListener);
            pagerPhotos.setAdapter(petSummaryController);
        }
        if ((dirtyFlags & 0x1009L) != 0L) {
            buttonDelete.setVisibility(otherTabVisibility);
            buttonSave.setVisibility(otherTabVisibility);
            imageAvatar.setVisibility(firstTabVisibility);
            this.overlayView.setVisibility(otherTabVisibility);
            listComments.setVisibility(otherTabVisibility);
            textSubtitle.setVisibility(firstTabVisibility);
            textDate.setVisibility(otherTabVisibility);
            pagerPhotos.setVisibility(otherTabVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0L) {
            frameContainer.setVisibility(frameVisibility);
        }
        // pageIndicator follows the more-than-one test and pagerBanner the more-than-zero test.
        if ((dirtyFlags & 0x1101L) != 0L) {
            pageIndicator.setVisibility(multiPendingVisibility);
            pagerBanner.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0L) {
            imageLeft.setImageDrawable(premiumDrawable);
        }
        if ((dirtyFlags & 0x1011L) != 0L) {
            iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x1089L) != 0L) {
            titleView.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            TextBindingAdapters.setText(subtitleView, slogan);
        }
        // A single retry test drives all three views together.
        if ((dirtyFlags & 0x1801L) != 0L) {
            footerView.setVisibility(retryVisibility);
            listPosts.setVisibility(retryVisibility);
            textCount.setVisibility(retryVisibility);
        }
        if ((dirtyFlags & 0x1000L) != 0L) {
            footerView.setTextColor(footerTextColor);
        }
        if ((dirtyFlags & 0x1041L) != 0L) {
            textStatus.setVisibility(statusVisibility);
        }
        // pagerBanner's adapter changes under mask 0x1201, separately from its visibility, which
        // changes under 0x1101.
        if ((dirtyFlags & 0x1201L) != 0L) {
            pagerBanner.setAdapter(timerAdapter);
        }
    }

    @Override
    public final boolean h() {
        // Returns true while any bit, including the full-rebind bit, is still waiting for b().
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assignment drops any pending property bits, but 0x1000 alone passes every group mask
            // in b(), so every group is rewritten.
            this.dirtyFlags = 4096L;
        }
        n();
    }

    @Override
    public final boolean l(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the fragment, is observed here. Each known property id sets one bit: for
        // example id 255 sets 0x2, which b() tests with mask 0x1003 to refresh the slogan. Unknown
        // ids and other slots return false.
        if (localFieldId == 0) {
            PetHomeFragment viewModel = (PetHomeFragment) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
            if (fieldId == 255) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            }
            if (fieldId == 54) {
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            }
            if (fieldId == 234) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            }
            if (fieldId == 324) {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            }
            if (fieldId == 50) {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                    return true;
                }
            }
            if (fieldId == 362) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                    return true;
                }
            }
            if (fieldId == 155) {
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                    return true;
                }
            }
            if (fieldId == 26) {
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                    return true;
                }
            }
            if (fieldId == 25) {
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                    return true;
                }
            }
            if (fieldId == 160) {
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                    return true;
                }
            }
            if (fieldId == 97) {
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean s(int variableId, Object variable) {
        // The variable id is not checked. Any value is cast to PetHomeFragment, so a value of
        // another type throws ClassCastException, and null leads to the null-fragment defaults in
        // b().
        PetHomeFragment viewModel = (PetHomeFragment) variable;
        u(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is in every group mask, so a new fragment refreshes every group except the
            // footer colour, which needs 0x1000.
            dirtyFlags |= 1L;
        }
        a(0);
        n();
        return true;
    }

}
