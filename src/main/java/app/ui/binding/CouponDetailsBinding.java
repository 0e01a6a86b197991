/*
 * Binds a HomeViewModel to a profile header layout, setting texts, visibility, images and click
 * handlers. A 64-bit dirty mask drives the work: onFieldChange and setVariable set bits 0 to 14
 * for single view-model properties, and invalidateAll sets bit 15 for a full rebind.
 * executeBindings takes and clears the mask, computes only the values whose bits are set, then
 * pushes them onto the views. Click listener objects are cached in fields and pointed at the
 * current view model on each rebind. Some visibility also reads static AppConfig values, which are
 * re-read only on a full rebind, or, for the retry count, when the user is not premium.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import com.garlador.client.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.BindingUtil2;
import app.home.HomeViewModel;
import app.paging.ui.AppConfig;
import app.badge2.LevelBadge;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import com.garlador.client.db.entity.UserEntity;
import com.garlador.client.widget.box2d.GravityBox;
import com.shine.client.libbusinesscore.widget.HeadView;

/**
 * Extends ProfileHeaderBinding2, whose constructor receives most views from the mapped array and
 * exposes them as the layout and text fields used below.
 */
public final class CouponDetailsBinding extends ProfileHeaderBinding2 {
    /**
     * These four views are held by this class itself; they are read from slots 1, 11, 15 and 9 of
     * the mapped array.
     */
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView countText;

    /**
     * Bit 15 means a full rebind; bits 0 to 14 each mark one view-model property. The initial
     * all-ones value is replaced by just bit 15 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Maps view ids to slots 26 to 36 of the mapped view array, so mapBindings places those views
     * where the constructor reads them.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    static {
        viewIdIndex.put(2131362225, 26);
        viewIdIndex.put(2131362380, 27);
        viewIdIndex.put(2131362381, 28);
        viewIdIndex.put(2131362382, 29);
        viewIdIndex.put(2131362828, 30);
        viewIdIndex.put(2131362378, 31);
        viewIdIndex.put(2131362943, 32);
        viewIdIndex.put(2131362925, 33);
        viewIdIndex.put(R.id.content_layout, 34);
        viewIdIndex.put(R.id.padded_view, 35);
        viewIdIndex.put(R.id.avatar_container, 36);
    }

    public CouponDetailsBinding(View view) {
        // 37 is the array size, covering slots 0 to 36 read by the private constructor.
        this(view, BindingUtil2.mapBindings(view, 37, null, viewIdIndex));
    }

    private CouponDetailsBinding(View view, Object[] os) {
        // Each cast must match the type of the view that mapping places at that index, or it fails
        // at runtime with a ClassCastException.
        super(null, view,
                (ConstraintLayout) os[18], (ConstraintLayout) os[24], (ConstraintLayout) os[22],
                (ConstraintLayout) os[5], (ConstraintLayout) os[10], (ConstraintLayout) os[8],
                (GravityBox) os[26], (HeadView) os[3], (AppCompatImageView) os[6],
                (AppCompatImageView) os[2], (AppCompatTextView) os[19], (AppCompatTextView) os[7],
                (AppCompatTextView) os[13], (AppCompatTextView) os[21], (AppCompatTextView) os[25],
                (AppCompatTextView) os[12], (AppCompatTextView) os[14], (AppCompatTextView) os[4],
                (AppCompatTextView) os[23], (AppCompatTextView) os[16], (AppCompatTextView) os[17],
                (AppCompatTextView) os[20],
                (ConstraintLayout) os[34], (View) os[35], (FrameLayout) os[36]);

        // Each bound view's tag is reset to null once it has been taken from the array.
        this.photoLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.itemLayout.setTag(null);
        this.memberIdLayout.setTag(null);
        this.moreLayout.setTag(null);
        this.likeLayout.setTag(null);
        this.headView.setTag(null);
        this.levelIcon.setTag(null);
        this.backImage.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);

        this.avatarImage = (AppCompatImageView) os[1];
        this.avatarImage.setTag(null);

        this.titleText = (AppCompatTextView) os[11];
        this.titleText.setTag(null);

        this.subtitleText = (AppCompatTextView) os[15];
        this.subtitleText.setTag(null);

        this.countText = (AppCompatTextView) os[9];
        this.countText.setTag(null);

        this.couponsBadgeText.setTag(null);
        this.levelText.setTag(null);
        this.copyText.setTag(null);
        this.reportText.setTag(null);
        this.feedbackBadgeText.setTag(null);
        this.shareText.setTag(null);
        this.avatarText.setTag(null);
        this.nicknameText.setTag(null);
        this.messagesBadgeText.setTag(null);
        this.deleteText.setTag(null);
        this.titleLinkText.setTag(null);
        this.closeText.setTag(null);

        // The root is tagged with this binding, then invalidateAll sets bit 15 and requests the
        // first bind.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Each listener is created on the first bind that has a view model, then reused; later rebinds
     * only repoint its view-model field.
     */
    public SettingClickListener mTitleListener;
    public FavoritesClickListener mItemListener;
    public OpenOrdersClickListener mAvatarListener;
    public ReferClickListener mBackListener;
    public TagReplacementClickListener mCloseListener;
    public BadgesClickListener2 mConfirmListener;
    public BusinessCardClickListener mCancelListener;
    public RequestClickListener mHeaderListener;
    public PersonalInfoClickListener mFooterListener;
    public PoopBagsSubscribeClickListener mMoreListener;
    public CouponOpenListener mRedeemListener;
    public ShareClickHandler mShareListener;
    public DeleteClickHandler mDeleteListener;
    public CopyTextClickListener mCopyListener;
    public FeedbackClickListener mReportListener;
    public VipOpenClickListener2 mLikeListener;
    public UserFilterClickListener mPhotoListener;

    @Override
    public final void executeBindings() {
        long dirty;
        // Copying and zeroing under the lock means a property change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so every block below works from the same view model.
        HomeViewModel viewModel = this.viewModel;

        // Defaults
        int headVisibility = 0;
        // True when AppConfig.retryCount is 0; it is computed on a full rebind, or in the retry
        // check below when the user is not premium.
        boolean isPlaceholder = false;

        boolean isPremium = false;

        // 0 and 8 are View.VISIBLE and View.GONE; each default reaches a view only if that view's
        // block runs.
        int loggedInVisible = 0;
        int loggedOutVisible = 0;
        int couponsVisible  = 0;
        int messagesVisible = 0;
        int feedbackVisible = 0;
        int memberIdVisible = 0;

        String slogan = null;

        String levelName     = null;

        String premiumBadge  = null;

        String couponsUnreadText   = null;
        String messagesUnreadText = null;
        String feedbackUnreadText = null;
        String userNickname        = null;
        String headUrl   = null;
        Object photoUrl      = null;
        Integer vipIconRes    = null;

        // These stay null when the view model is null, so the setOnClickListener calls below clear
        // any earlier handler.
        SettingClickListener ph = null;
        FavoritesClickListener ph2 = null;
        OpenOrdersClickListener ph3 = null;
        PoopBagsSubscribeClickListener ph4 = null;
        ReferClickListener ph5 = null;
        TagReplacementClickListener ph6 = null;
        BadgesClickListener2 ph7 = null;
        BusinessCardClickListener ph8 = null;
        RequestClickListener ph9 = null;
        PersonalInfoClickListener ph10 = null;
        CouponOpenListener ph11 = null;
        ShareClickHandler ph12 = null;
        DeleteClickHandler ph13 = null;
        UserFilterClickListener ph14 = null;
        VipOpenClickListener2 ph15 = null;
        FeedbackClickListener ph16 = null;
        CopyTextClickListener ph17 = null;

        UserEntity user;

        // Entry visibility from app config
        if ((dirty & 32768L) != 0L) {
            // Only bit 15 reaches this block, so changes to these AppConfig values appear only
            // after invalidateAll.
            int retryCount = AppConfig.retryCount;
            boolean entryEnabled = AppConfig.entryEnabled;
            // Bits from 65536 upward are set only in this local copy to record which branch was
            // taken; of these only 65536 is tested again below.
            if (entryEnabled) { dirty |= 134217728L; } else { dirty |= 67108864L; }
            isPlaceholder = retryCount == 0;
            loggedInVisible = entryEnabled ? 0 : 8;
            if (isPlaceholder) { dirty |= 2147483648L; } else { dirty |= 1073741824L; }
            loggedOutVisible = isPlaceholder ? 0 : 8;
        }

        // Values that depend on the view model
        if ((dirty & 65535L) != 0L) {
            // Slogan: premium text or the view model's slogan
            if ((dirty & 32897L) != 0L && viewModel != null) {
                user = viewModel.user;
                if (user == null || user.getVipLevel() == null || user.getVipLevel() < 1) {
                    slogan = viewModel.premiumSlogan;
                    if (slogan == null) slogan = AndroidUtils.getString(2132018594);
                } else {
                    slogan = AndroidUtils.getString(2132018000);
                }
            }

            // Click handlers bound to the view model
            if ((dirty & 32769L) != 0L && viewModel != null) {
                ph = mTitleListener;
                if (ph == null) { ph = new SettingClickListener(); mTitleListener = ph; }
                ph.mValue = viewModel;

                ph2 = mItemListener;
                if (ph2 == null) { ph2 = new FavoritesClickListener(); mItemListener = ph2; }
                ph2.handler = viewModel;

                ph3 = mAvatarListener;
                if (ph3 == null) { ph3 = new OpenOrdersClickListener(); mAvatarListener = ph3; }
                ph3.presenter = viewModel;

                ph4 = mMoreListener;
                if (ph4 == null) { ph4 = new PoopBagsSubscribeClickListener(); mMoreListener = ph4; }
                ph4.owner = viewModel;

                ph5 = mBackListener;
                if (ph5 == null) { ph5 = new ReferClickListener(); mBackListener = ph5; }
                ph5.owner = viewModel;

                ph6 = mCloseListener;
                if (ph6 == null) { ph6 = new TagReplacementClickListener(); mCloseListener = ph6; }
                ph6.target = viewModel;

                ph7 = mConfirmListener;
                if (ph7 == null) { ph7 = new BadgesClickListener2(); mConfirmListener = ph7; }
                ph7.presenter = viewModel;

                ph8 = mCancelListener;
                if (ph8 == null) { ph8 = new BusinessCardClickListener(); mCancelListener = ph8; }
                ph8.presenter = viewModel;

                ph9 = mHeaderListener;
                if (ph9 == null) { ph9 = new RequestClickListener(); mHeaderListener = ph9; }
                ph9.presenter = viewModel;

                ph10 = mFooterListener;
                if (ph10 == null) { ph10 = new PersonalInfoClickListener(); mFooterListener = ph10; }
                ph10.viewModel = viewModel;

                ph11 = mRedeemListener;
                if (ph11 == null) { ph11 = new CouponOpenListener(); mRedeemListener = ph11; }
                ph11.coupon = viewModel;

                ph12 = mShareListener;
                if (ph12 == null) { ph12 = new ShareClickHandler(); mShareListener = ph12; }
                ph12.pageState = viewModel;

                ph13 = mDeleteListener;
                if (ph13 == null) { ph13 = new DeleteClickHandler(); mDeleteListener = ph13; }
                ph13.viewModel = viewModel;

                ph14 = mPhotoListener;
                if (ph14 == null) { ph14 = new UserFilterClickListener(); mPhotoListener = ph14; }
                ph14.viewModel = viewModel;

                ph15 = mLikeListener;
                if (ph15 == null) { ph15 = new VipOpenClickListener2(); mLikeListener = ph15; }
                ph15.target = viewModel;

                ph16 = mReportListener;
                if (ph16 == null) { ph16 = new FeedbackClickListener(); mReportListener = ph16; }
                ph16.host = viewModel;

                ph17 = mCopyListener;
                if (ph17 == null) { ph17 = new CopyTextClickListener(); mCopyListener = ph17; }
                ph17.mViewModel = viewModel;
            }

            // Title text with fallback
            if ((dirty & 33025L) != 0L && viewModel != null) {
                premiumBadge = viewModel.poopBagsTitle;
                if (premiumBadge == null) premiumBadge = AndroidUtils.getString(2132018483);
            }

            // Premium state
            if ((dirty & 32771L) != 0L) {
                user = viewModel != null ? viewModel.user : null;
                isPremium = user != null && user.getVipLevel() != null && user.getVipLevel() >= 1;
                if ((dirty & 32771L) != 0L) {
                    // 65536 marks the non-premium path, so the retry check below re-reads
                    // AppConfig.retryCount.
                    if (isPremium) { dirty |= 131072; } else { dirty |= 65536; }
                }

            }

            // Unread Messages count
            if ((dirty & 34817L) != 0L && viewModel != null) {
                int n = viewModel.unreadMessages;
                // Example: 0 gives an empty string, 42 gives "42" and 150 gives "99+".
                messagesUnreadText = (n == 0) ? "" : (n > 99 ? "99+" : String.valueOf(n));
            }

            // Unread Coupons count
            if ((dirty & 33281L) != 0L && viewModel != null) {
                int n = viewModel.unreadCoupons;
                couponsUnreadText = (n == 0) ? "" : (n > 99 ? "99+" : String.valueOf(n));
            }

            // Level title
            if ((dirty & 32833L) != 0L && viewModel != null) {
                user = viewModel.user;
                if (user == null) {
                    levelName = "";
                } else if (user.getLevelName() != null) {
                    levelName = user.getLevelName();
                } else {
                    Integer lvl = user.getLevel();
                    levelName = (lvl == null || lvl == 0) ? LevelBadge.getLevelName(1) : LevelBadge.getLevelName(user.getLevel());
                }
            }

            // Unread Feedback count
            if ((dirty & 40961L) != 0L && viewModel != null) {
                int n = viewModel.unreadFeedback;
                feedbackUnreadText = (n == 0) ? "" : (n > 99 ? "99+" : String.valueOf(n));
            }

            // Feedback visible/invisible
            if ((dirty & 49153L) != 0L) {
                boolean show = viewModel != null && viewModel.hasFeedback;
                feedbackVisible = show ? 0 : 8;
                if ((dirty & 49153L) != 0L) {
                    if (show) { dirty |= 8388608; } else { dirty |= 4194304; }
                }

            }

            // Level icon
            if ((dirty & 32801L) != 0L && viewModel != null) {
                user = viewModel.user;
                if (user != null) {
                    if (user.getLevelIcon() != null) {
                        photoUrl = AppConfig.baseUrl + viewModel.user.getLevelIcon() + "_w150";
                    } else if (viewModel.user.getLevel() == null) {
                        photoUrl = 2131231449;
                    } else {
                        photoUrl = LevelBadge.getLevelIcon(viewModel.user.getLevel());
                    }
                }
            }

            // Coupons badge visible/invisible
            if ((dirty & 33793L) != 0L) {
                boolean show = viewModel != null && viewModel.hasCoupons;
                couponsVisible = show ? 0 : 8;
                if ((dirty & 33793L) != 0L) {
                    if (show) { dirty |= 2097152; } else { dirty |= 1048576; }
                }

            }

            // Add premium badge
            if ((dirty & 32777L) != 0L && viewModel != null) {
                user = viewModel.user;
                if (user != null && user.getVipLevel() != null && user.getVipLevel() >= 1) {
                    vipIconRes = 2131231367;
                }
            }

            // Avatar URL
            if ((dirty & 32773L) != 0L && viewModel != null) {
                user = viewModel.user;
                if (user != null && user.getProfileUrl() != null) {
                    headUrl = AppConfig.baseUrl + viewModel.user.getProfileUrl() + "_150x150";
                }
            }

            // Nickname and member id visibility
            if ((dirty & 32785L) != 0L) {
                Long userId = null;

                if (viewModel != null) {
                    user = viewModel.user;
                    if (user == null) {
                        user = new UserEntity();
                        user.setNickName(AndroidUtils.getString(2132017705));
                    }
                } else {
                    user = null;
                }

                if (user != null) {
                    userId      = user.getMemberId();
                    userNickname    = user.getNickName();
                }

                boolean noUserId = userId == null;
                memberIdVisible = noUserId ? 8 : 0;

                if ((dirty & 32785L) != 0L) {
                    dirty |= noUserId ? 524288L : 262144L;
                }

            }

            // Messages count visible/invisible
            if ((dirty & 36865L) != 0L) {
                boolean show = viewModel != null && viewModel.hasMessages;
                messagesVisible = show ? 0 : 8;
                if ((dirty & 36865L) != 0L) {
                    if (show) { dirty |= 33554432; } else { dirty |= 16777216; }
                }

            }
        }

        // Retry check when the user is not premium
        if ((dirty & 65536L) != 0L) {
            isPlaceholder = AppConfig.retryCount == 0;
            if ((dirty & 32768L) != 0L) {
                if (isPlaceholder) { dirty |= 2147483648L; } else { dirty |= 1073741824L; }
            }
        }

        // Image visibility: premium users or no retries
        if ((dirty & 32771L) != 0L) {
            // Example: a user who is not premium, with retryCount 3, hides avatarImage; the same
            // user with retryCount 0, or any premium user, shows it.
            boolean show = isPremium || isPlaceholder;

            if ((dirty & 32771L) != 0L) {
                if (show) { dirty |= 536870912; } else { dirty |= 268435456; }
            }

            headVisibility = show ? 0 : 8;
        }

        // Click listeners
        if ((dirty & 32769L) != 0L) {
            // headView and nicknameText below share one PersonalInfoClickListener.
            this.photoLayout.setOnClickListener(ph14);
            this.headerLayout.setOnClickListener(ph9);
            this.itemLayout.setOnClickListener(ph2);
            this.moreLayout.setOnClickListener(ph4);
            this.likeLayout.setOnClickListener(ph15);
            this.headView.setOnClickListener(ph10);
            this.backImage.setOnClickListener(ph5);
            this.avatarImage.setOnClickListener(ph8);
            this.subtitleText.setOnClickListener(ph11);
            this.levelText.setOnClickListener(ph7);
            this.copyText.setOnClickListener(ph17);
            this.reportText.setOnClickListener(ph16);
            this.shareText.setOnClickListener(ph12);
            this.avatarText.setOnClickListener(ph3);
            this.nicknameText.setOnClickListener(ph10);
            this.deleteText.setOnClickListener(ph13);
            this.titleLinkText.setOnClickListener(ph);
            this.closeText.setOnClickListener(ph6);
        }

        // Member id visibility and nickname
        if ((dirty & 32785L) != 0L) {
            // Bit 4 drives both the member id row and the nickname.
            this.memberIdLayout.setVisibility(memberIdVisible);
            TextBindingAdapters.setText(nicknameText, userNickname);
        }

        // Entry visibility from app config
        if ((dirty & 32768L) != 0L) {
            // moreLayout follows AppConfig.entryEnabled, and likeLayout is shown only when the
            // retry count is 0.
            this.moreLayout.setVisibility(loggedInVisible);
            this.likeLayout.setVisibility(loggedOutVisible);
        }

        // Avatar
        if ((dirty & 32773L) != 0L) {
            headView.setSrc(headUrl);
        }

        // VIP badge
        if ((dirty & 32777L) != 0L) {
            headView.setVip(vipIconRes);
        }

        // Level icon
        if ((dirty & 32801L) != 0L) {
            ViewBindings.loadImageAny(this.levelIcon, photoUrl);
        }

        // Image visibility
        if ((dirty & 32771L) != 0L) {
            this.avatarImage.setVisibility(headVisibility);
        }

        // Title text
        if ((dirty & 33025L) != 0L) {
            TextBindingAdapters.setText(this.titleText, premiumBadge);
        }

        // Slogan text
        if ((dirty & 32897L) != 0L) {
            TextBindingAdapters.setText(this.countText, slogan);
        }

        // Unread coupons
        if ((dirty & 33281L) != 0L) {
            TextBindingAdapters.setText(this.couponsBadgeText, couponsUnreadText);
        }

        // Coupons badge visible/invisible
        if ((dirty & 33793L) != 0L) {
            this.couponsBadgeText.setVisibility(couponsVisible);
        }

        // Level text
        if ((dirty & 32833L) != 0L) {
            TextBindingAdapters.setText(this.levelText, levelName);
        }

        // Unread feedback count
        if ((dirty & 40961L) != 0L) {
            TextBindingAdapters.setText(this.feedbackBadgeText, feedbackUnreadText);
        }

        // Feedback visible/invisible
        if ((dirty & 49153L) != 0L) {
            this.feedbackBadgeText.setVisibility(feedbackVisible);
        }

        // Unread messages
        if ((dirty & 34817L) != 0L) {
            TextBindingAdapters.setText(this.messagesBadgeText, messagesUnreadText);
        }

        // Messages visible/invisible
        if ((dirty & 36865L) != 0L) {
            this.messagesBadgeText.setVisibility(messagesVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is pending, including bits set by onFieldChange since the last
            // pass.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 15 is part of every mask in executeBindings, so the next pass recomputes and
            // reapplies everything.
            this.mDirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int fieldId, Object obj) {
        // Only observed slot 0, the view model registered in setVariable, is handled; other slots
        // return false.
        switch (index) {
            case 0:
                HomeViewModel homeViewModel = (HomeViewModel) obj;
                // Field id 0 means the whole object changed, and bit 0 is in every view-model
                // mask. Each other id sets one bit tested only by its own blocks; for example 357
                // sets bit 1, which recomputes premium state and avatarImage visibility.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                } else if (fieldId == 357) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                } else if (fieldId == 349) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                } else if (fieldId == 358) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                } else if (fieldId == 203) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }
                    return true;
                } else if (fieldId == 179) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                    }
                    return true;
                } else if (fieldId == 180) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                } else if (fieldId == 255) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                    }
                    return true;
                } else if (fieldId == 250) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                    }
                    return true;
                } else if (fieldId == 345) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                    }
                    return true;
                } else if (fieldId == 87) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                    }
                    return true;
                } else if (fieldId == 347) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                    }
                    return true;
                } else if (fieldId == 215) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                    }
                    return true;
                } else if (fieldId == 346) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                    }
                    return true;
                } else if (fieldId == 133) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384L;
                    }
                    return true;
                }
                // Unknown field ids fall through to false and leave the mask unchanged.
                break;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is not checked; every call treats value as the view model and returns true.
        HomeViewModel homeViewModel = (HomeViewModel) value;
        // Registers slot 0, so property changes on this view model reach onFieldChange with index
        // 0.
        this.updateRegistration(0, homeViewModel);
        this.viewModel = homeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(0);
        // Bit 0 is in every view-model mask, so this rebind refreshes every view derived from the
        // new view model.
        requestRebind();
        return true;
    }
}
