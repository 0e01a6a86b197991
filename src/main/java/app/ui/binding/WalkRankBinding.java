/*
 * Binds a PetCardViewModel to a walk-ranking screen. The screen has header, content and footer
 * layouts, two view pagers, a hint, a badge image, three text views, and three included
 * TextStateBinding rows for today's, this week's and this month's statistics. Each observed
 * view-model property has its own dirty bit from 0x10 to 0x40000, the view model as a whole uses
 * 0x4 and invalidateAll uses 0x80000. Every view write in executeBindings tests a mask made of its
 * own bit plus 0x4 and 0x80000. onFieldChange and onChangeVariable set bits under the object's
 * lock, and executeBindings takes and clears them in one step, derives every value and then writes
 * the views whose masks match. Changes in the included rows set bits 0x1, 0x2 and 0x8, which match
 * none of this binding's view masks. The rows are instead brought up to date by the
 * executePendingBindings calls at the end of every pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.rd.PageIndicatorView;

import app.databinding.BindingUtil2;
import app.db.query.StateHolder;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.AppConfig;
import app.paging.ui.BaseItemAdapter;
import app.petcard.PetCardViewModel;
import app.util.Strings;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.DrawableLoader;
import app.view.ViewBindings;
import walk.WalkRankItem;
import walk.WalkStatsResponse;

public final class WalkRankBinding extends WalkRankBindingBase {

    public static final StateHolder INCLUDES;

    public static final SparseIntArray VIEW_IDS;

    /**
     * The three listener holders are created on the first pass that has a view model and kept
     * afterwards, and each pass re-points them at the current view model. This one receives clicks
     * on the hint text.
     */
    public SubscribeClickListener rankStepHolder;

    /**
     * Receives clicks on the footer layout.
     */
    public PetCardEditClickListener rankCardHolder;

    /**
     * Receives clicks on the content layout.
     */
    public ConfirmClickListener rankDetailHolder;

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with
     * 0x80000.
     */
    public long dirtyFlags = -1L;

    /**
     * Shows the tag text built from boundTagId.
     */
    public final AppCompatTextView tvRankStat;

    /**
     * Visible only while the view model's unbindable flag is true. Clicks go to rankStepHolder.
     */
    public final AppCompatTextView tvRankHint;

    /**
     * Shows the image from getDeviceImageUrl, with a placeholder drawable.
     */
    public final AppCompatImageView ivRankBadge;

    static {
        // Sized for the 21 binding slots that mapBindings fills in the constructor.
        INCLUDES = new StateHolder(21);
        VIEW_IDS = new SparseIntArray();
        // Views looked up by id are stored at slots 16 to 20. The constructor reads the page
        // indicator from 16, a plain View from 17 and the toolbar from 20.
        VIEW_IDS.put(2131362258, 16);
        VIEW_IDS.put(2131363071, 17);
        VIEW_IDS.put(2131362937, 18);
        VIEW_IDS.put(2131363011, 19);
        VIEW_IDS.put(2131362761, 20);
        // Registers the same included layout three times, at slots 13, 14 and 15. The constructor
        // reads these slots as the three TextStateBinding rows.
        INCLUDES.setArrays(1, new String[]{"view_walk_rank_info", "view_walk_rank_info", "view_walk_rank_info"}, new int[]{13, 14, 15}, new int[]{2131558883, 2131558883, 2131558883});
    }

    /**
     * Maps the inflated view into 21 slots using INCLUDES and VIEW_IDS, then hands the array to
     * the private constructor.
     */
    public WalkRankBinding(final View view) {
        this(BindingUtil2.mapBindings(view, 21, INCLUDES, VIEW_IDS), view);
    }

    private WalkRankBinding(final Object[] array, final View view) {
        // Passes the views from their slots to the superclass constructor, together with a null
        // component.
        super(null, view, (ConstraintLayout) array[5], (ConstraintLayout) array[7], (ConstraintLayout) array[10], (PageIndicatorView) array[16], (TextStateBinding) array[13], (TextStateBinding) array[14], (TextStateBinding) array[15], (Toolbar) array[20], (AppCompatTextView) array[8], (AppCompatTextView) array[9], (AppCompatTextView) array[4], (View) array[17], (ViewPager2) array[6], (ViewPager2) array[2]);
        this.headerLayout.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        ((ConstraintLayout) array[0]).setTag((Object) null);
        ((ConstraintLayout) array[1]).setTag((Object) null);
        this.tvRankStat = (AppCompatTextView) array[11];
        this.tvRankStat.setTag((Object) null);
        this.tvRankHint = (AppCompatTextView) array[12];
        this.tvRankHint.setTag((Object) null);
        this.ivRankBadge = (AppCompatImageView) array[3];
        this.ivRankBadge.setTag((Object) null);
        // Each included row that exists gets this binding as its containing binding. A null row is
        // skipped here.
        final BindingUtil2 first = this.itemOne;
        if (first != null) {
            first.containingBinding = this;
        }
        final BindingUtil2 second = this.itemTwo;
        if (second != null) {
            second.containingBinding = this;
        }
        final BindingUtil2 third = this.itemThree;
        if (third != null) {
            third.containingBinding = this;
        }
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.actionView.setTag((Object) null);
        this.firstPager.setTag((Object) null);
        this.secondPager.setTag((Object) null);
        this.setRootTag(view);
        // Called last, after every view field has been assigned, because it schedules the first
        // full bind that writes to all of them.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so bits set while this pass runs stay for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once so the whole pass uses the same view model.
        final PetCardViewModel viewModel = this.viewModel;
        // 0x80000 is set by invalidateAll and covers the parts that do not depend on the view model.
        final long staticFlags = dirtyFlags & 0x80000L;
        int footerVisibility;
        // Footer visibility comes from the static AppConfig.rankActionEnabled and is read only on
        // a full invalidate. A later change to that setting therefore shows only after the next
        // invalidateAll.
        if (staticFlags != 0L) {
            final boolean actionEnabled = AppConfig.rankActionEnabled;
            if (staticFlags != 0L) {
                // Records the branch in bit 0x2000000 (enabled) or 0x1000000 (disabled).
                dirtyFlags |= actionEnabled ? 33554432L : 16777216L;
            }
            if (!actionEnabled) {
                footerVisibility = 8;
            } else {
                footerVisibility = 0;
            }
        } else {
            footerVisibility = 0;
        }
        String remainText = null;
        SubscribeClickListener rankStepHolder;
        BaseItemAdapter rankAdapter;
        ConfirmClickListener rankDetailHolder;
        int hintVisibility;
        String monthDurationText;
        String weekCalorieText;
        PetCardEditClickListener rankCardHolder;
        String subtitle;
        String progressText;
        int headerVisibility;
        MultiTypeAdapter adapter;
        String tagText;
        String monthRankText;
        String monthCalorieText;
        String weekRankText;
        String avatarUrl;
        String todayDurationText;
        String todayRankText;
        String todayCalorieText;
        String weekDurationText;
        // 0xFFFF4 covers bit 0x4 and every property bit from 0x10 to 0x80000, but leaves out the
        // include bits 0x1, 0x2 and 0x8. A pass started only by an included row therefore skips
        // all value work.
        if ((0xFFFF4L & dirtyFlags) != 0x0L) {
            // Each value below is computed only when its own mask matches and a view model is
            // present. For the statistics, a missing deviceState or period item gives "", while a
            // skipped computation gives null. For example, bit 0x1000 alone (field 102) passes
            // only 0x81004, so only today's duration is read and only itemOne's primary text is
            // written.
            if ((dirtyFlags & 0x81004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem today = stats.today;
                    if (today != null) {
                        todayDurationText = today.getDurationText();
                    } else {
                        todayDurationText = "";
                    }
                } else {
                    todayDurationText = "";
                }
            } else {
                todayDurationText = null;
            }
            if ((dirtyFlags & 0xC0004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem month = stats.month;
                    if (month != null) {
                        monthDurationText = month.getDurationText();
                    } else {
                        monthDurationText = "";
                    }
                } else {
                    monthDurationText = "";
                }
            } else {
                monthDurationText = null;
            }
            if ((dirtyFlags & 0x84004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                weekCalorieText = stats != null && stats.week != null ? stats.week.getCalorieText() : "";
            } else {
                weekCalorieText = null;
            }
            // Field 161 (bit 0x10) drives the badge image URL.
            avatarUrl = (dirtyFlags & 0x80014L) != 0x0L && viewModel != null ? viewModel.getDeviceImageUrl() : null;
            // Listeners, pager adapters and hint visibility share one group that only bit 0x4 or
            // 0x80000 triggers, that is, a new or wholly changed view model or a full invalidate.
            final long listenerFlags = dirtyFlags & 0x80004L;
            if (listenerFlags != 0x0L) {
                boolean showHint;
                if (viewModel != null) {
                    // Each holder is reused once it exists, and only its view-model reference is
                    // updated here.
                    rankStepHolder = this.rankStepHolder;
                    if (rankStepHolder == null) {
                        rankStepHolder = new SubscribeClickListener();
                        this.rankStepHolder = rankStepHolder;
                    }
                    rankStepHolder.owner = viewModel;
                    adapter = viewModel.getAdapter();
                    rankCardHolder = this.rankCardHolder;
                    if (rankCardHolder == null) {
                        rankCardHolder = new PetCardEditClickListener();
                        this.rankCardHolder = rankCardHolder;
                    }
                    rankCardHolder.petCardModel = viewModel;
                    showHint = viewModel.unbindable;
                    // createAdapter is called on every pass through this group, and its result is
                    // set on firstPager below.
                    rankAdapter = viewModel.createAdapter();
                    rankDetailHolder = this.rankDetailHolder;
                    if (rankDetailHolder == null) {
                        rankDetailHolder = new ConfirmClickListener();
                        this.rankDetailHolder = rankDetailHolder;
                    }
                    rankDetailHolder.presenter = viewModel;
                } else {
                    // Without a view model every listener and adapter is null. That clears the
                    // click listeners and pager adapters below, and the hint is hidden.
                    rankStepHolder = null;
                    rankCardHolder = null;
                    rankAdapter = null;
                    rankDetailHolder = null;
                    adapter = null;
                    showHint = false;
                }
                if (listenerFlags != 0x0L) {
                    // Records the hint branch in bit 0x800000 (shown) or 0x400000 (hidden).
                    dirtyFlags |= showHint ? 8388608L : 4194304L;
                }
                if (!showHint) {
                    hintVisibility = 8;
                } else {
                    hintVisibility = 0;
                }
            } else {
                rankStepHolder = null;
                rankCardHolder = null;
                rankAdapter = null;
                rankDetailHolder = null;
                adapter = null;
                hintVisibility = 0;
            }
            // Field 98 (bit 0x20) drives the device title written to actionView.
            subtitle = (dirtyFlags & 0x80024L) != 0x0L && viewModel != null ? viewModel.getDeviceTitle() : null;
            // Field 369 (bit 0x100): a null progress gives "". Otherwise the fraction times 100 is
            // truncated to an int, so 0.456 gives 45 and the text "45%".
            if ((dirtyFlags & 0x80104L) != 0x0L && viewModel != null) {
                if (viewModel.progress == null) {
                    progressText = "";
                } else {
                    progressText = Strings.join(new StringBuilder(), (int) (viewModel.progress * 100.0F), "%");
                }
            } else {
                progressText = null;
            }
            if ((dirtyFlags & 0x80404L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem today = stats.today;
                    if (today != null) {
                        todayRankText = today.getRankText();
                    } else {
                        todayRankText = "";
                    }
                } else {
                    todayRankText = "";
                }
            } else {
                todayRankText = null;
            }
            if ((dirtyFlags & 0x90004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem month = stats.month;
                    if (month != null) {
                        monthRankText = month.getRankText();
                    } else {
                        monthRankText = "";
                    }
                } else {
                    monthRankText = "";
                }
            } else {
                monthRankText = null;
            }
            if ((dirtyFlags & 0x88004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem week = stats.week;
                    if (week != null) {
                        weekDurationText = week.getDurationText();
                    } else {
                        weekDurationText = "";
                    }
                } else {
                    weekDurationText = "";
                }
            } else {
                weekDurationText = null;
            }
            if ((dirtyFlags & 0x80804L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                todayCalorieText = stats != null && stats.today != null ? stats.today.getCalorieText() : "";
            } else {
                todayCalorieText = null;
            }
            if ((dirtyFlags & 0xA0004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem month = stats.month;
                    if (month != null) {
                        monthCalorieText = month.getCalorieText();
                    } else {
                        monthCalorieText = "";
                    }
                } else {
                    monthCalorieText = "";
                }
            } else {
                monthCalorieText = null;
            }
            final long countFlags = dirtyFlags & 0x80044L;
            if (countFlags != 0x0L) {
                // Field 26 (bit 0x40): the header is visible only when lastCount is above zero.
                // For example, 3 shows it, while 0, a negative count or no view model hides it.
                final boolean hasRank = (viewModel != null ? viewModel.lastCount : 0) > 0;
                if (countFlags != 0x0L) {
                    // Records the branch in bit 0x200000 (visible) or 0x100000 (hidden).
                    dirtyFlags |= hasRank ? 2097152L : 1048576L;
                }
                if (!hasRank) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0x80204L) != 0x0L && viewModel != null) {
                // Field 321 (bit 0x200): without boundTagId the text is the plain resource string.
                // Otherwise it is that string followed by ": ", the id and "%".
                if (viewModel.boundTagId == null) {
                    tagText = AndroidUtils.getString(2132018309);
                } else {
                    tagText = AndroidUtils.getString(2132018309) + ": " + viewModel.boundTagId + "%";
                }
            } else {
                tagText = null;
            }
            if ((dirtyFlags & 0x82004L) != 0x0L && viewModel != null) {
                final WalkStatsResponse stats = viewModel.deviceState;
                if (stats != null) {
                    final WalkRankItem week = stats.week;
                    if (week != null) {
                        weekRankText = week.getRankText();
                    } else {
                        weekRankText = "";
                    }
                } else {
                    weekRankText = "";
                }
            } else {
                weekRankText = null;
            }
            // Field 370 (bit 0x80): remainDays is formatted into one resource string when present.
            // Otherwise a different resource string is used as it is. When this group is skipped,
            // remainText keeps its initial null.
            if ((dirtyFlags & 0x80084L) != 0x0L && viewModel != null) {
                remainText = viewModel.remainDays != null ? String.format(AndroidUtils.getString(2132018391), viewModel.remainDays) : AndroidUtils.getString(2132018268);
            }
        } else {
            // Reached when only include bits are set, or no bits at all. Every view mask below is
            // a subset of 0xFFFF4, so no view is written in this case.
            rankCardHolder = null;
            weekCalorieText = null;
            weekDurationText = null;
            adapter = null;
            tagText = null;
            todayRankText = null;
            rankStepHolder = null;
            todayCalorieText = null;
            todayDurationText = null;
            rankAdapter = null;
            rankDetailHolder = null;
            weekRankText = null;
            avatarUrl = null;
            monthRankText = null;
            monthCalorieText = null;
            monthDurationText = null;
            remainText = null;
            progressText = null;
            subtitle = null;
            hintVisibility = 0;
            headerVisibility = 0;
        }
        // Each write tests the same mask that was used to compute its value, so a value is written
        // only in the pass that computed it.
        if ((dirtyFlags & 0x80044L) != 0x0L) {
            this.headerLayout.setVisibility(headerVisibility);
        }
        // Listeners and adapters are set together, so losing the view model detaches every click
        // listener and both pager adapters at once.
        if ((dirtyFlags & 0x80004L) != 0x0L) {
            this.contentLayout.setOnClickListener(rankDetailHolder);
            this.footerLayout.setOnClickListener(rankCardHolder);
            this.tvRankHint.setVisibility(hintVisibility);
            this.tvRankHint.setOnClickListener(rankStepHolder);
            this.firstPager.setAdapter(rankAdapter);
            this.secondPager.setAdapter(adapter);
        }
        // The rows' icons, colours and hints come from fixed resources, so they are set only on a
        // full invalidate, along with the footer visibility.
        if ((0x80000L & dirtyFlags) != 0x0L) {
            this.footerLayout.setVisibility(footerVisibility);
            this.itemOne.setStartIcon(DrawableLoader.loadDrawable(this.root.getContext(), 2131230938));
            this.itemOne.setEndIcon(DrawableLoader.loadDrawable(this.root.getContext(), 2131231647));
            this.itemOne.setTextColor(BindingUtil2.getColorFromResource(this.root, 2131099739));
            this.itemOne.setHint(this.root.getResources().getString(2132018537));
            this.itemTwo.setStartIcon(DrawableLoader.loadDrawable(this.root.getContext(), 2131230930));
            this.itemTwo.setEndIcon(DrawableLoader.loadDrawable(this.root.getContext(), 2131231648));
            this.itemTwo.setTextColor(BindingUtil2.getColorFromResource(this.root, 2131099717));
            this.itemTwo.setHint(this.root.getResources().getString(2132018566));
            this.itemThree.setStartIcon(DrawableLoader.loadDrawable(this.root.getContext(), 2131230926));
            this.itemThree.setEndIcon(DrawableLoader.loadDrawable(this.root.getContext(), 2131231649));
            this.itemThree.setTextColor(BindingUtil2.getColorFromResource(this.root, 2131099740));
            this.itemThree.setHint(this.root.getResources().getString(2132018452));
        }
        if ((0x80204L & dirtyFlags) != 0x0L) {
            TextBindingAdapters.setText(this.tvRankStat, tagText);
        }
        if ((dirtyFlags & 0x80014L) != 0x0L) {
            final AppCompatImageView badge = this.ivRankBadge;
            ViewBindings.loadTransformedImage(badge, avatarUrl, DrawableLoader.loadDrawable(badge.getContext(), 2131231228), null, null, true, false);
        }
        // itemOne carries today's figures, itemTwo the week's and itemThree the month's. In each
        // row the rank goes to the tertiary text, calories to the secondary and duration to the
        // primary.
        if ((dirtyFlags & 0x80404L) != 0x0L) {
            this.itemOne.setTertiaryText(todayRankText);
        }
        if ((0x80804L & dirtyFlags) != 0x0L) {
            this.itemOne.setSecondaryText(todayCalorieText);
        }
        if ((dirtyFlags & 0x81004L) != 0x0L) {
            this.itemOne.setPrimaryText(todayDurationText);
        }
        if ((0x82004L & dirtyFlags) != 0x0L) {
            this.itemTwo.setTertiaryText(weekRankText);
        }
        if ((0x84004L & dirtyFlags) != 0x0L) {
            this.itemTwo.setSecondaryText(weekCalorieText);
        }
        if ((0x88004L & dirtyFlags) != 0x0L) {
            this.itemTwo.setPrimaryText(weekDurationText);
        }
        if ((0x90004L & dirtyFlags) != 0x0L) {
            this.itemThree.setTertiaryText(monthRankText);
        }
        if ((0xA0004L & dirtyFlags) != 0x0L) {
            this.itemThree.setSecondaryText(monthCalorieText);
        }
        if ((0xC0004L & dirtyFlags) != 0x0L) {
            this.itemThree.setPrimaryText(monthDurationText);
        }
        // titleView shows the remaining-days text, subtitleView the progress percentage and
        // actionView the device title.
        if ((dirtyFlags & 0x80084L) != 0x0L) {
            TextBindingAdapters.setText(this.titleView, remainText);
        }
        if ((dirtyFlags & 0x80104L) != 0x0L) {
            TextBindingAdapters.setText(this.subtitleView, progressText);
        }
        if ((dirtyFlags & 0x80024L) != 0x0L) {
            TextBindingAdapters.setText(this.actionView, subtitle);
        }
        // The included rows run their own pending bindings on every pass, whatever bits this
        // binding had.
        this.itemOne.executePendingBindings();
        this.itemTwo.executePendingBindings();
        this.itemThree.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while this binding has unconsumed bits or any included row reports pending
        // work.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.itemOne.hasPendingBindings()) {
            return true;
        }
        if (this.itemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.itemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns only 0x80000, which every view mask in executeBindings contains, so the next
            // pass recomputes and rewrites everything. The three rows are invalidated as well.
            this.dirtyFlags = 524288L;
        }
        this.itemOne.invalidateAll();
        this.itemTwo.invalidateAll();
        this.itemThree.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the registration slot and n2 the id of the changed field. Slots 0, 1 and 3 carry
        // TextStateBinding objects, slot 2 carries the view model registered in onChangeVariable,
        // and other slots return false.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                final TextStateBinding textStateBinding = (TextStateBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                final PetCardViewModel petCardViewModel = (PetCardViewModel) o;
                // Field id 0 means the whole view model changed. It sets bit 0x4, which every
                // value group reacts to. Each other recognised id sets one bit for one value, and
                // unknown ids return false.
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                if (n2 == 161) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                    }
                }
                if (n2 == 98) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                    }
                }
                if (n2 == 26) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x40L;
                        return true;
                    }
                }
                if (n2 == 370) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x80L;
                        return true;
                    }
                }
                if (n2 == 369) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x100L;
                        return true;
                    }
                }
                if (n2 == 321) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x200L;
                        return true;
                    }
                }
                // Ids 267, 268 and 269 map to the rank for today, week and month (bits 0x400,
                // 0x2000, 0x10000). Ids 42 to 44 map to calories and 102 to 104 to durations, in
                // the same order.
                if (n2 == 267) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024L;
                        return true;
                    }
                }
                if (n2 == 42) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048L;
                        return true;
                    }
                }
                if (n2 == 102) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096L;
                        return true;
                    }
                }
                if (n2 == 268) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192L;
                        return true;
                    }
                }
                if (n2 == 43) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384L;
                        return true;
                    }
                }
                if (n2 == 103) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768L;
                        return true;
                    }
                }
                if (n2 == 269) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536L;
                        return true;
                    }
                }
                if (n2 == 44) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072L;
                        return true;
                    }
                }
                if (n2 == 104) {
                    synchronized (this) {
                        this.dirtyFlags |= 262144L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                final TextStateBinding textStateBinding2 = (TextStateBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                final TextStateBinding textStateBinding3 = (TextStateBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        // The three included rows receive the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.itemOne.setLifecycleOwner(lifecycleOwner);
        this.itemTwo.setLifecycleOwner(lifecycleOwner);
        this.itemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onChangeVariable(final int n, final Object o) {
        // variableId is ignored: any variable set here is cast to PetCardViewModel. It is
        // registered in slot 2 so its property changes reach onFieldChange, and bit 0x4 is set to
        // trigger a rebind.
        final PetCardViewModel viewModel = (PetCardViewModel) o;
        this.updateRegistration(2, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(0);
        this.requestRebind();
        return true;
    }
}
