/*
 * Binds an event-detail layout to a BannerModel. The public constructor maps the inflated view
 * tree into 29 slots, passes the typed views to the superclass and marks everything dirty. Changes
 * reach onFieldChange from several sources: the model under local id 2, its loading LiveData under
 * 1, its bannerAds under 3, and the two sheet bindings under 0 and 4. onFieldChange turns each
 * change into a bit in dirtyFlags. executeBindings later snapshots and clears those bits,
 * recomputes only the values whose masks match, writes them to the views, and then flushes both
 * sheets.
 */
package app.ui.binding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.activity.EventsListActivity;
import com.garlador.client.db.entity.EventEntity;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.PagingViewModel;
import app.ads.BannerAdListBase;
import app.databinding.BindingUtil2;
import helpers.IncludeBinder;
import app.view.DrawableLoader;
import app.db.query.StateHolder;
import app.detail.PostListPresenter;
import app.dateformat.DateFormats;
import util.BindingAdapters;
import util.ResourceHelper;
import banner.BannerModel;

/**
 * 活动页面的binding
 */
public final class EventDetailBinding2 extends PetPagerBinding {
    /**
     * Sized to the same 29 binding slots that the constructor asks mapBindings to fill.
     */
    public static final StateHolder includedLayouts =
            new StateHolder(29);
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 7 and 9 each host an inclusion of the view_empty layout, whose bindings land in
        // slots 14 and 15; the constructor passes those two slots to the superclass as
        // ItemBadgeBinding values.
        includedLayouts.setIncludes(7, new String[]{"view_empty"}, new int[]{14}, new int[]{2131558867});
        includedLayouts.setIncludes(9, new String[]{"view_empty"}, new int[]{15}, new int[]{2131558867});
        // Each id listed here is mapped to one of slots 16 through 28, the slots above those used
        // by the included layouts.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362059, 16);
        viewIdMap.put(2131363073, 17);
        viewIdMap.put(2131362761, 18);
        viewIdMap.put(2131363010, 19);
        viewIdMap.put(2131361881, 20);
        viewIdMap.put(2131362275, 21);
        viewIdMap.put(2131363072, 22);
        viewIdMap.put(2131363077, 23);
        viewIdMap.put(2131362612, 24);
        viewIdMap.put(2131362120, 25);
        viewIdMap.put(2131362037, 26);
        viewIdMap.put(2131363078, 27);
        viewIdMap.put(2131362617, 28);
    }

    // 待刷新字段的标记位
    public long dirtyFlags = -1L;

    /**
     * Taken from slot 13; its visibility follows the model's loading LiveData.
     */
    public final ProgressBar progressBar;
    /**
     * Taken from slot 5; shows the status label and takes the status colors and alpha.
     */
    public final AppCompatTextView badgeText;

    /**
     * Maps the view tree into 29 slots and hands the array to the private constructor, which casts
     * each slot to the view type expected there.
     */
    public EventDetailBinding2(View view) {
        this(view, BindingUtil2.mapBindings(view, 29, includedLayouts, viewIdMap));
    }

    /**
     * Slots go to the superclass in the order its constructor expects. The tags on the bound views
     * are then cleared, both sheets are linked back to this binding and the root is tagged.
     * invalidateAll comes last so the first rebind sees every field assigned.
     */
    private EventDetailBinding2(View view, Object[] bindings) {
        super(null, view, (AppCompatImageView) bindings[20], (ConstraintLayout) bindings[9],
                (CoordinatorLayout) bindings[16], (ItemBadgeBinding) bindings[14],
                (ItemBadgeBinding) bindings[15], (FrameLayout) bindings[3],
                (AppCompatImageView) bindings[21], (ShapeableImageView) bindings[11],
                (RecyclerView) bindings[8], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1],
                (View) bindings[22], (View) bindings[17], (View) bindings[23], (View) bindings[27],
                (ViewPager2) bindings[6]);
        ConstraintLayout headerLayout = (ConstraintLayout) bindings[26];
        AppCompatTextView headerText = (AppCompatTextView) bindings[25];
        RecyclerView tagList = (RecyclerView) bindings[24];
        RecyclerView memberList = (RecyclerView) bindings[28];
        toolbar = (Toolbar) bindings[18];
        AppCompatTextView toolbarTitle = (AppCompatTextView) bindings[19];
        contentLayout.setTag(null);
        if (leftSheet != null) {
            leftSheet.containingBinding = this;
        }
        if (rightSheet != null) {
            rightSheet.containingBinding = this;
        }
        frameContainer.setTag(null);
        photoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        progressBar = (ProgressBar) bindings[13];
        progressBar.setTag(null);
        badgeText = (AppCompatTextView) bindings[5];
        badgeText.setTag(null);
        ((ConstraintLayout) bindings[7]).setTag(null);
        listView.setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        infoView.setTag(null);
        hintView.setTag(null);
        countView.setTag(null);
        pager.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock; the sheets are asked only
        // when none of its bits are set.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (leftSheet.hasPendingBindings()) {
            return true;
        }
        if (rightSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x10000 is part of every mask tested in
            // executeBindings. That one bit forces every value to be recomputed and every view to
            // be written, and it also runs the sheets' resource setup.
            dirtyFlags = 0x10000L;
        }
        leftSheet.invalidateAll();
        rightSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object o) {
        // localFieldId is the registration slot: 1 is the loading LiveData, 2 the model and 3 the
        // banner list, while 0 and 4 carry the two sheet bindings. Any other id returns false, so
        // nothing is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyView((ItemBadgeBinding) o, fieldId);
            case 1:
                return onChangeLoading((androidx.lifecycle.LiveData) o, fieldId);
            case 2:
                return onChangeViewModel((BannerModel) o, fieldId);
            case 3:
                return onChangeBannerAds((BannerAdListBase) o, fieldId);
            case 4:
                return onChangeOtherEmptyView((ItemBadgeBinding) o, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyView(ItemBadgeBinding changed, int fieldId) {
        // No mask in executeBindings tests bit 0x1; it only makes this binding pending, and leftSheet
        // is refreshed by its own executePendingBindings call.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the LiveData arrives as fieldId 0 and sets 0x2, which only the progress-bar mask
     * 0x10006 tests.
     */
    private boolean onChangeLoading(androidx.lifecycle.LiveData changed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole model changed and sets 0x4, which every value mask includes. Every
     * other listed id sets one bit read by a single output; for example, 336 sets 0x20, which only
     * the title mask 0x10024 picks up, so only countView is rewritten. Unlisted ids return false.
     */
    private boolean onChangeViewModel(BannerModel changed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 336) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 91) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 261) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 95) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 316) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 318) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 110) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 72) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 84) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 26 sets 0x8000, which is in the visibility mask 0x1800c but not in the adapter mask
     * 0x1000c. A count change therefore toggles pager visibility without creating a new adapter,
     * while replacing the list (fieldId 0, bit 0x8) does both.
     */
    private boolean onChangeBannerAds(BannerAdListBase changed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 26) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like onChangeEmptyView for the other sheet, using bit 0x10, which is also outside
     * every computation mask.
     */
    private boolean onChangeOtherEmptyView(ItemBadgeBinding changed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both sheets so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        leftSheet.setLifecycleOwner(lifecycleOwner);
        rightSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        // 先备份待刷新的标记位，再重置
        long dirtyFlags;
        // Clearing under the lock means a change that arrives while the views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BannerModel viewModel = this.viewModel;
        // Color resource used for the badge text only when the event has ended.
        int neutralColorRes = 2131100499;
        float statusAlpha = 0.0F;
        String displayName;
        String displayDate;
        String[] avatarUrls;
        int pagerVisibility;
        boolean showFirstEmpty;
        boolean showSecondEmpty;
        String statusDescription;
        int badgeBackgroundColor;
        String statusLabel;
        RecyclerView.Adapter listAdapter;
        String avatarUrl;
        int statusTextColor;
        int badgeTextColor;
        BaseItemAdapter bannerAdapter;
        String timeRange;
        String title;
        int progressVisibility;

        // 0x1ffee leaves out only 0x1 and 0x10, the sheet bits, so a sheet-only change skips all
        // value computation and goes straight to the sheet flushes.
        if ((dirtyFlags & 0x1ffeeL) != 0L) {
            // Status 1 and status 2 each pick their own label, and any other status, including 0,
            // falls back to a third string. A model without an event gives "", while a missing
            // model gives null.
            if ((dirtyFlags & 0x10404L) != 0L && viewModel != null) {
                EventEntity labelEvent = viewModel.event;
                if (labelEvent == null) {
                    statusLabel = "";
                } else {
                    int status = labelEvent.getStatus();
                    if (status == 1) {
                        statusLabel = ResourceHelper.getString(2132017199);
                    } else if (status == 2) {
                        statusLabel = ResourceHelper.getString(2132017201);
                    } else {
                        statusLabel = ResourceHelper.getString(2132017197);
                    }
                }
            } else {
                statusLabel = null;
            }
            EventEntity avatarEvent;
            // The member profile URLs feed showAvatars; the value is null when the model or its
            // event is absent.
            if ((dirtyFlags & 0x10084L) != 0L && viewModel != null && (avatarEvent = viewModel.event) != null) {
                avatarUrls = avatarEvent.getMemberProfileUrls();
            } else {
                avatarUrls = null;
            }
            long statusDirty = dirtyFlags & 0x10204L;
            if (statusDirty != 0L) {
                EventEntity statusEvent;
                int status;
                if (viewModel != null && (statusEvent = viewModel.event) != null) {
                    status = statusEvent.getStatus();
                } else {
                    status = 0;
                }
                // Status 3 counts as ended and status 1 as in progress; with no model or event the
                // status is 0, so both flags are false.
                boolean ended = status == 3;
                boolean inProgress = status == 1;
                if (statusDirty != 0L) {
                    dirtyFlags |= ended ? 84148224L : 42074112L;
                }
                if ((dirtyFlags & 0x10204L) != 0L) {
                    dirtyFlags |= inProgress ? 1048576L : 524288L;
                }
                AppCompatTextView statusView = this.infoView;
                // An ended event uses one color for both the infoView text and the badge
                // background, and any other state uses another.
                if (ended) {
                    statusTextColor = getColorFromResource(statusView, 2131099713);
                } else {
                    statusTextColor = getColorFromResource(statusView, 2131099717);
                }
                badgeTextColor = getColorFromResource(this.badgeText, !ended ? 2131099718 : neutralColorRes);
                AppCompatTextView badgeView = this.badgeText;
                if (ended) {
                    badgeBackgroundColor = getColorFromResource(badgeView, 2131099713);
                } else {
                    badgeBackgroundColor = getColorFromResource(badgeView, 2131099717);
                }
                // For example, status 2 gives ended=false and inProgress=false, so the badge is
                // drawn at alpha 0.5 with the not-ended colors.
                statusAlpha = inProgress ? 1.0F : 0.5F;
            } else {
                // These zeros are never written, because the views they feed are updated only
                // under the same 0x10204 mask.
                badgeBackgroundColor = 0;
                statusTextColor = 0;
                badgeTextColor = 0;
            }
            if ((dirtyFlags & 0x14004L) != 0L && viewModel != null) {
                displayDate = viewModel.getDisplayDate();
            } else {
                displayDate = null;
            }
            // True only while the model exists and currentTab is 0; it drives leftSheet
            // visibility.
            showFirstEmpty = (dirtyFlags & 0x10804L) != 0L && viewModel != null && viewModel.currentTab == 0;
            displayName = (dirtyFlags & 0x11004L) != 0L && viewModel != null ? viewModel.getDisplayName() : null;
            long loadingDirty = dirtyFlags & 0x10006L;
            if (loadingDirty != 0L) {
                androidx.lifecycle.LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Registering the current LiveData under id 1 makes its later value changes come
                // back through onChangeLoading.
                updateLiveDataRegistration(1, loading);
                // safeUnbox turns a null LiveData or a null value into false, so the bar is GONE
                // (8) unless loading is true, when it is VISIBLE (0).
                boolean isLoading = safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0L) {
                    dirtyFlags |= isLoading ? 4194304L : 2097152L;
                }
                progressVisibility = !isLoading ? 8 : 0;
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0x10024L) != 0L && viewModel != null) {
                EventEntity titleEvent = viewModel.event;
                if (titleEvent == null) {
                    title = "";
                } else {
                    title = titleEvent.getTitle();
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0x12004L) != 0L && viewModel != null) {
                // Taken from isListEmpty; it drives rightSheet visibility.
                showSecondEmpty = viewModel.isListEmpty();
            } else {
                showSecondEmpty = false;
            }
            // The list adapter and the own avatar URL are refreshed only when the whole model is
            // replaced or everything is invalidated. The URL comes from a static call rather than
            // from the model, yet it is fetched only when a model is present.
            if ((dirtyFlags & 0x10004L) != 0L && viewModel != null) {
                listAdapter = viewModel.getAdapter();
                avatarUrl = PostListPresenter.getOwnAvatarUrl();
            } else {
                listAdapter = null;
                avatarUrl = null;
            }
            // Formats start and end with the same numeric date format and joins them with " - "; a
            // model without an event gives "".
            if ((dirtyFlags & 0x10044L) != 0L && viewModel != null) {
                if (viewModel.event == null) {
                    timeRange = "";
                } else {
                    timeRange = DateFormats.formatDateNumeric(false, viewModel.event.getTimeStart()) + " - "
                            + DateFormats.formatDateNumeric(false, viewModel.event.getTimeEnd());
                }
            } else {
                timeRange = null;
            }
            if ((dirtyFlags & 0x10104L) != 0L && viewModel != null) {
                EventEntity descriptionEvent = viewModel.event;
                if (descriptionEvent == null) {
                    statusDescription = "";
                } else {
                    int status = descriptionEvent.getStatus();
                    // Status 1 puts the join count into a format string using the ResourceHelper
                    // locale; the other statuses use fixed strings.
                    if (status == 1) {
                        statusDescription = String.format(ResourceHelper.getLocale(),
                                ResourceHelper.getString(2132017200), Integer.valueOf(viewModel.event.getJoinCount()));
                    } else if (status == 2) {
                        statusDescription = ResourceHelper.getString(2132017202);
                    } else {
                        statusDescription = ResourceHelper.getString(2132017198);
                    }
                }
            } else {
                statusDescription = null;
            }
            long bannerDirty = dirtyFlags & 0x1800cL;
            // Registering the banner list under id 3 lets both its replacement and its count
            // change (fieldId 26) reach onChangeBannerAds.
            if (bannerDirty != 0L) {
                BannerAdListBase bannerAds;
                if (viewModel != null) {
                    bannerAds = viewModel.bannerAds;
                } else {
                    bannerAds = null;
                }
                updateRegistration(3, bannerAds);
                // A null list counts as 0, so the pager is GONE (8); any lastCount above 0 makes
                // it VISIBLE (0).
                boolean hasBanners = (bannerAds != null ? bannerAds.lastCount : 0) > 0;
                if (bannerDirty != 0L) {
                    dirtyFlags |= hasBanners ? 268435456L : 134217728L;
                }
                pagerVisibility = hasBanners ? 0 : 8;
                // A new adapter is created only when the model or the banner list itself changed,
                // not when only the count changed.
                if ((dirtyFlags & 0x1000cL) != 0L && bannerAds != null) {
                    bannerAdapter = bannerAds.createAdapter();
                } else {
                    bannerAdapter = null;
                }
            } else {
                bannerAdapter = null;
                pagerVisibility = 0;
            }
        } else {
            // Reached when only sheet bits or no bits are set. Every mask below is a subset of
            // 0x1ffee, so none of these placeholders is ever written to a view.
            statusAlpha = 0.0F;
            listAdapter = null;
            statusLabel = null;
            avatarUrls = null;
            title = null;
            avatarUrl = null;
            bannerAdapter = null;
            showSecondEmpty = false;
            statusTextColor = 0;
            showFirstEmpty = false;
            badgeTextColor = 0;
            displayName = null;
            displayDate = null;
            statusDescription = null;
            badgeBackgroundColor = 0;
            timeRange = null;
            progressVisibility = 0;
            pagerVisibility = 0;
        }

        // Runs only after invalidateAll. It gives each sheet its own fixed color, action text,
        // message and image from resources, none of which depend on the model.
        if ((dirtyFlags & 0x10000L) != 0L) {
            // leftSheet and rightSheet get different colors, messages and images.
            IncludeBinder.bindColor(this.root, 2131099715, leftSheet);
            IncludeBinder.bindActionText(this.root, 2132018405, leftSheet);
            IncludeBinder.bindMessage(this.root, 2132017479, leftSheet);
            IncludeBinder.bindImage(this.root, 2131231554, leftSheet);
            IncludeBinder.bindColor(this.root, 2131100499, rightSheet);
            IncludeBinder.bindActionText(this.root, 2132018405, rightSheet);
            IncludeBinder.bindMessage(this.root, 2132017476, rightSheet);
            IncludeBinder.bindImage(this.root, 2131231551, rightSheet);
        }

        if ((dirtyFlags & 0x10804L) != 0L) {
            leftSheet.setVisible(showFirstEmpty);
        }
        if ((dirtyFlags & 0x12004L) != 0L) {
            rightSheet.setVisible(showSecondEmpty);
        }
        if ((dirtyFlags & 0x10084L) != 0L) {
            EventsListActivity.showAvatars(frameContainer, avatarUrls);
        }
        if ((dirtyFlags & 0x10004L) != 0L) {
            // Loads the own avatar into photoView with a placeholder drawable and installs the
            // list adapter; both use the same 0x10004 mask as their computation.
            ShapeableImageView imageView = photoView;
            app.view.ViewBindings.loadTransformedImage(imageView, avatarUrl, DrawableLoader.loadDrawable(imageView.getContext(), 2131231274),
                    null, null, false, false);
            PagingViewModel.setAdapter(listView, listAdapter);
        }
        if ((dirtyFlags & 0x10006L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x10204L) != 0L) {
            // setBackgroundTintList needs API 21 and setAlpha needs API 11, so older devices get
            // only the text colors.
            int sdkInt = SDK_INT;
            if (sdkInt >= 21) {
                this.badgeText.setBackgroundTintList(ColorStateList.valueOf(badgeBackgroundColor));
            }
            if (sdkInt >= 11) {
                this.badgeText.setAlpha(statusAlpha);
            }
            this.badgeText.setTextColor(badgeTextColor);
            this.infoView.setTextColor(statusTextColor);
        }
        if ((dirtyFlags & 0x10404L) != 0L) {
            // Each text view is written under the same mask its value was computed with. A null
            // here means the model was absent, and "" means the model had no event.
            BindingAdapters.setText(this.badgeText, statusLabel);
        }
        if ((dirtyFlags & 0x11004L) != 0L) {
            BindingAdapters.setText(this.titleView, displayName);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            BindingAdapters.setText(this.subtitleView, displayDate);
        }
        if ((dirtyFlags & 0x10104L) != 0L) {
            BindingAdapters.setText(this.infoView, statusDescription);
        }
        if ((dirtyFlags & 0x10044L) != 0L) {
            BindingAdapters.setText(this.hintView, timeRange);
        }
        if ((dirtyFlags & 0x10024L) != 0L) {
            BindingAdapters.setText(this.countView, title);
        }
        if ((dirtyFlags & 0x1800cL) != 0L) {
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0x1000cL) != 0L) {
            this.pager.setAdapter(bannerAdapter);
        }
        // The sheets are flushed after this binding's own writes, so the visibility and resources
        // set on them above are applied in this pass.
        leftSheet.executePendingBindings();
        rightSheet.executePendingBindings();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variableId is accepted, and the value is cast to BannerModel. Registering it under
        // id 2 routes its property changes to onChangeViewModel, and bit 0x4 makes the next pass
        // recompute every model-derived value.
        BannerModel model = (BannerModel) variable;
        updateRegistration(2, model);
        this.viewModel = model;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

}
