/*
 * Binds a VIP subscription screen's views to a VipViewModel through the data binding runtime. The
 * constructor maps the inflated layout into 43 slots, hands most of them to the base class, then
 * schedules a full bind. Property changes on the view model arrive in onFieldChange, which turns
 * each known field id into one bit of mDirtyFlags; setVariable and invalidateAll set the broader
 * bits. executeBindings later snapshots and clears those bits, recomputes only the values whose
 * masks meet them, and then applies each value to its views under the same mask. Click listener
 * objects are created lazily, kept in the public handler fields, and pointed at the current view
 * model on each bind.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.garlador.client.R;
import com.garlador.client.db.entity.UserEntity;
import com.rd.PageIndicatorView;

import androidx.recyclerview.widget.ConcatAdapter;
import app.billing.ProductDetail;
import config.Constant;
import app.dateformat.DateFormats;
import app.paging.ui.AppConfig;
import app.format.PriceFormat;
import app.view.ViewBindings;
import app.view.DrawableLoader;
import util.ResourceUtils;
import app.coupon.BaseImageAdapter;
import app.coupon.VipViewModel;
import app.vip.VipPlanList;
import app.vip.VipProductInfo;

public final class VipPlanBinding extends VipBinding {

    // Views without binding expressions, mapped to their binding index.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * This and the other handler fields below start null, are created the first time
     * executeBindings runs with a view model and a full or view-model bit set, and are then
     * reused; each such pass stores the current view model in the handler before it is attached to
     * a view.
     */
    @Nullable
    public PresenterClickListener32 termsClickHandler;

    @Nullable
    public HelpClickListener planSwitchHandler;

    @Nullable
    public MonthPlanClickListener backClickHandler;

    @Nullable
    public TogetherPlanClickListener shareClickHandler;

    @Nullable
    public VipDetailsClickListener cancelClickHandler;

    @Nullable
    public VipRecordsClickListener privacyClickHandler;

    @Nullable
    public OpenWebPageListener subscribeClickHandler;

    /**
     * Bit 0x1 marks a new or wholly changed view model, bits 0x2 through 0x40000 each mark one
     * view model property, and 0x80000 marks a full invalidation. Bits above 0x80000 are added
     * only inside executeBindings, to record which branch a derived value took. The field starts
     * at -1 (all bits) until the constructor's invalidateAll replaces it with 0x80000. Every read
     * and write is under the instance lock, so a change made on another thread is not lost between
     * the snapshot and the clear.
     */
    public long mDirtyFlags = -1L;

    /**
     * The view at binding slot 25, which the base class does not hold; its tag is cleared in the
     * constructor and it receives cancelClickHandler as its click listener.
     */
    @Nullable
    public final AppCompatTextView mboundView25;

    static {
        // Slots 31 to 42 follow the 0 to 30 range of tagged views, which is why mapBindings is
        // asked for 43 slots; of these, slots 31, 35, 39, 40 and 41 are cast into the base class
        // constructor.
        sViewsWithIds.put(R.id.appbar_layout, 31);
        sViewsWithIds.put(R.id.guideline_end, 32);
        sViewsWithIds.put(R.id.content_scrollView, 33);
        sViewsWithIds.put(R.id.imageView, 34);
        sViewsWithIds.put(R.id.guideline_together_banner, 35);
        sViewsWithIds.put(R.id.py_indicator, 36);
        sViewsWithIds.put(R.id.together_badge, 37);
        sViewsWithIds.put(R.id.guideline_left_panel_start, 38);
        sViewsWithIds.put(R.id.tool_bar, 39);
        sViewsWithIds.put(R.id.tool_bar_container, 40);
        sViewsWithIds.put(R.id.coupon_layout, 41);
        sViewsWithIds.put(R.id.select_trial, 42);
    }

    public VipPlanBinding(@NonNull View view) {
        // mapBindings walks the view tree once and returns an array of 43 views indexed by binding
        // slot, which the private constructor consumes.
        this(view, mapBindings(null, view, 43, null, sViewsWithIds));
    }

    private VipPlanBinding(@NonNull View view, Object[] bindings) {
        // The slot order in this call has to match the base class constructor's parameter order; a
        // wrong index either casts a view to the wrong type and throws ClassCastException, or
        // silently binds data to the wrong widget.
        super(null, view, (AppBarLayout) bindings[31], (MaterialButton) bindings[16], (ConstraintLayout) bindings[41], (MaterialButton) bindings[29], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[20], (ShapeableImageView) bindings[2], (PageIndicatorView) bindings[6], (AppCompatImageView) bindings[21], (LinearLayoutCompat) bindings[26], (LinearLayoutCompat) bindings[27], (RecyclerView) bindings[15], (Toolbar) bindings[39], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[28], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[12], (View) bindings[35], (ViewPager2) bindings[5], (View) bindings[40]);
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.sectionOne.setTag(null);
        this.sectionTwo.setTag(null);
        this.sectionThree.setTag(null);
        this.sectionFour.setTag(null);
        this.avatarImage.setTag(null);
        this.pageIndicator.setTag(null);
        this.iconImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView25 = (AppCompatTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.leftPanel.setTag(null);
        this.rightPanel.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.valueText.setTag(null);
        this.footerText.setTag(null);
        this.captionText.setTag(null);
        this.hintText.setTag(null);
        this.errorText.setTag(null);
        this.counterText.setTag(null);
        this.badgeText.setTag(null);
        this.statusText.setTag(null);
        this.summaryText.setTag(null);
        this.noteText.setTag(null);
        this.tipText.setTag(null);
        this.extraText.setTag(null);
        this.moreText.setTag(null);
        this.pager.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll runs last, so every field
        // above is assigned before a rebind can touch it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any dirty bit is set; only executeBindings returns the flags to zero.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not consulted: whatever is passed is cast to VipViewModel, so any other
        // type throws ClassCastException, and true is returned for every call that gets past the
        // cast. A null value leaves viewModel null, which the bind pass treats as no data.
        VipViewModel ViewModel = (VipViewModel) variable;
        // Registering at local id 0 routes this object's property callbacks to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is part of every property mask, so swapping the view model refreshes every
            // value derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id returns false and schedules no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((VipViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each observed property id to its own dirty bit; returning true tells the runtime to
     * schedule a rebind. Field id 0 means the whole object changed and sets the same bit as
     * setVariable. An id not listed returns false, so a newly bound property needs a branch here
     * and its bit added to both the compute mask and the apply mask. For example, id 357 sets 0x2,
     * which appears only in 0x80003, so it refreshes just the two VIP-dependent visibilities.
     */
    private boolean onChangeViewModel(VipViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 357) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 382) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 198) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 200) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 381) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 383) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 380) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 154) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 338) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 341) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 340) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 339) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and clearing under the lock means a property change that arrives during
        // this pass sets fresh bits and causes another pass, instead of being erased.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VipViewModel viewModel = this.viewModel;
        // The together-plan flag is read outside the main block because bit 0x1000 is excluded
        // from the 0xfefff mask below; a snapshot of just 0x1000 skips that block and still
        // reaches the visibility step at the end. When the flag is on, bit 0x80000000000 is added,
        // and that bit is what later allows the together plan lookup.
        long togetherDirtyFlags = dirtyFlags & 0x81001L;
        boolean togetherPlanEnabled;
        if (togetherDirtyFlags != 0L) {
            togetherPlanEnabled = Constant.togetherPlanEnabled;
            if (togetherDirtyFlags != 0L) {
                if (togetherPlanEnabled) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            togetherPlanEnabled = false;
        }
        String togetherImageUrl = null;
        VipRecordsClickListener privacyClickHandler;
        ConcatAdapter modulesAdapter;
        MonthPlanClickListener backClickHandler;
        TogetherPlanClickListener shareClickHandler;
        BaseImageAdapter tabsAdapter;
        String yearPrice;
        int pagerVisibility;
        int vipSectionVisibility;
        int modulesVisibility;
        String goodsTitle;
        int yearOfferVisibility;
        int monthOfferVisibility;
        String monthPrice;
        String yearOfferDetails;
        String[] buyIntroduce;
        String giftInfo;
        VipDetailsClickListener cancelClickHandler;
        String togetherOriginalPrice;
        int yearPriceColor;
        String[] vipBenefits;
        String togetherPrice;
        String monthOfferDetails;
        String expireText;
        String monthOriginalPrice;
        String userName;
        PresenterClickListener32 termsClickHandler;
        Drawable sectionOneBackground;
        Drawable sectionTwoBackground;
        int indicatorVisibility;
        OpenWebPageListener subscribeClickHandler;
        Integer titleRes;
        String avatarUrl;
        int monthPriceColor;
        HelpClickListener planSwitchHandler;
        String buttonText;
        // 0xfefff covers bits 0x1 through 0x80000 except 0x1000, so any change other than the one
        // tied to field id 154 enters this block.
        if ((0xfefffL & dirtyFlags) != 0L) {
            // The listeners, both adapters, avatar url, user name and title resource are refreshed
            // only for a new view model or a full invalidation. With no view model they all become
            // null, and the apply step then passes those nulls to the views, detaching the
            // previous listeners and adapters.
            if ((dirtyFlags & 0x80001L) != 0L && viewModel != null) {
                privacyClickHandler = this.privacyClickHandler;
                if (privacyClickHandler == null) {
                    privacyClickHandler = new VipRecordsClickListener();
                    this.privacyClickHandler = privacyClickHandler;
                }
                privacyClickHandler.viewModel = viewModel;
                subscribeClickHandler = this.subscribeClickHandler;
                if (subscribeClickHandler == null) {
                    subscribeClickHandler = new OpenWebPageListener();
                    this.subscribeClickHandler = subscribeClickHandler;
                }
                subscribeClickHandler.settingsModel = viewModel;
                UserEntity user = viewModel.user;
                // A missing user gives an empty name rather than null.
                userName = user == null ? "" : user.getNickName();
                termsClickHandler = this.termsClickHandler;
                if (termsClickHandler == null) {
                    termsClickHandler = new PresenterClickListener32();
                    this.termsClickHandler = termsClickHandler;
                }
                termsClickHandler.presenter = viewModel;
                planSwitchHandler = this.planSwitchHandler;
                if (planSwitchHandler == null) {
                    planSwitchHandler = new HelpClickListener();
                    this.planSwitchHandler = planSwitchHandler;
                }
                planSwitchHandler.mViewModel = viewModel;
                backClickHandler = this.backClickHandler;
                if (backClickHandler == null) {
                    backClickHandler = new MonthPlanClickListener();
                    this.backClickHandler = backClickHandler;
                }
                backClickHandler.viewModel = viewModel;
                shareClickHandler = this.shareClickHandler;
                if (shareClickHandler == null) {
                    shareClickHandler = new TogetherPlanClickListener();
                    this.shareClickHandler = shareClickHandler;
                }
                shareClickHandler.viewModel = viewModel;
                avatarUrl = viewModel.getAvatarUrl();
                tabsAdapter = viewModel.tabs;
                // A fixed string resource id, set only when a view model is present and passed to
                // setTextResource for footerText; it is null otherwise.
                titleRes = 2132018194;
                modulesAdapter = viewModel.adapters;
                cancelClickHandler = this.cancelClickHandler;
                if (cancelClickHandler == null) {
                    cancelClickHandler = new VipDetailsClickListener();
                    this.cancelClickHandler = cancelClickHandler;
                }
                cancelClickHandler.presenter = viewModel;
            } else {
                cancelClickHandler = null;
                subscribeClickHandler = null;
                userName = null;
                termsClickHandler = null;
                privacyClickHandler = null;
                planSwitchHandler = null;
                backClickHandler = null;
                shareClickHandler = null;
                tabsAdapter = null;
                titleRes = null;
                modulesAdapter = null;
                avatarUrl = null;
            }
            // The VIP state swaps two views. A VIP user sees sectionThree (VISIBLE, 0) with the
            // pager GONE (8); a non-VIP user sees the reverse. With no view model the user counts
            // as non-VIP.
            long vipDirtyFlags = dirtyFlags & 0x80003L;
            if (vipDirtyFlags != 0L) {
                boolean vip;
                if (viewModel != null) {
                    vip = viewModel.isVip();
                } else {
                    vip = false;
                }
                if (vipDirtyFlags != 0L) {
                    dirtyFlags |= vip ? 2149580800L : 1074790400L;
                }
                pagerVisibility = vip ? 8 : 0;
                if (!vip) {
                    vipSectionVisibility = 8;
                } else {
                    vipSectionVisibility = 0;
                }
            } else {
                pagerVisibility = 0;
                vipSectionVisibility = 0;
            }
            // A missing subscription or together plan gives an empty title; null appears only when
            // the view model itself is missing.
            if ((dirtyFlags & 0x84001L) != 0L && viewModel != null) {
                VipPlanList subscription = viewModel.subscription;
                if (subscription != null) {
                    VipPlanList.PlanItem togetherPlan = subscription.togetherPlan;
                    if (togetherPlan != null) {
                        goodsTitle = togetherPlan.goodsTitle;
                    } else {
                        goodsTitle = "";
                    }
                } else {
                    goodsTitle = "";
                }
            } else {
                goodsTitle = null;
            }
            // A formatted price wins. Otherwise the raw price is prefixed with a dollar sign, so a
            // price of 9.99 becomes "$9.99". A missing subscription or month plan gives an empty
            // string.
            if ((dirtyFlags & 0x80041L) != 0L && viewModel != null) {
                VipProductInfo subscription = viewModel.subscription;
                if (subscription != null) {
                    ProductDetail monthPlan = subscription.monthPlan;
                    if (monthPlan != null) {
                        if (monthPlan.getFormattedPrice() == null) {
                            monthPrice = "$" + viewModel.subscription.monthPlan.price;
                        } else {
                            monthPrice = viewModel.subscription.monthPlan.getFormattedPrice();
                        }
                    } else {
                        monthPrice = "";
                    }
                } else {
                    monthPrice = "";
                }
            } else {
                monthPrice = null;
            }
            // Taken from the year plan as is; empty when the subscription or year plan is missing.
            if ((dirtyFlags & 0x80401L) != 0L && viewModel != null) {
                VipProductInfo subscription = viewModel.subscription;
                if (subscription != null) {
                    ProductDetail yearPlan = subscription.yearPlan;
                    if (yearPlan != null) {
                        giftInfo = yearPlan.giftInfo;
                    } else {
                        giftInfo = "";
                    }
                } else {
                    giftInfo = "";
                }
            } else {
                giftInfo = null;
            }
            // Details are produced only when the year plan has a formatted price. A found offer
            // with non-empty offerDetails is used; otherwise getDefaultOfferDetails is used. An
            // empty or null result makes moreText INVISIBLE (4), which keeps its space in the
            // layout, rather than GONE.
            long yearOfferDirtyFlags = dirtyFlags & 0x80101L;
            // This starts as INVISIBLE and is raised to VISIBLE further down only when the month
            // offer text is non-empty.
            monthOfferVisibility = 4;
            if (yearOfferDirtyFlags != 0L) {
                if (viewModel != null) {
                    VipProductInfo subscription = viewModel.subscription;
                    ProductDetail yearPlan;
                    if (subscription != null && (yearPlan = subscription.yearPlan) != null && yearPlan.getFormattedPrice() != null) {
                        String details;
                        if (viewModel.subscription.yearPlan.isFoundOffer() && (details = viewModel.subscription.yearPlan.offerDetails) != null
                                && !details.isEmpty()) {
                            yearOfferDetails = viewModel.subscription.yearPlan.offerDetails;
                        } else {
                            yearOfferDetails = viewModel.subscription.yearPlan.getDefaultOfferDetails();
                        }
                    } else {
                        yearOfferDetails = "";
                    }
                } else {
                    yearOfferDetails = null;
                }
                boolean yearOfferEmpty = (yearOfferDetails != null ? yearOfferDetails.length() : 0) == 0;
                if (yearOfferDirtyFlags != 0L) {
                    dirtyFlags |= yearOfferEmpty ? 8388608L : 4194304L;
                }
                if (yearOfferEmpty) {
                    yearOfferVisibility = 4;
                } else {
                    yearOfferVisibility = 0;
                }
            } else {
                yearOfferDetails = null;
                yearOfferVisibility = 0;
            }
            VipProductInfo introSubscription;
            // Requires a view model and a subscription; otherwise null is handed to leftPanel.
            if ((dirtyFlags & 0xa0001L) != 0L && viewModel != null && (introSubscription = viewModel.subscription) != null) {
                buyIntroduce = introSubscription.buyIntroduce;
            } else {
                buyIntroduce = null;
            }
            // monthSelected is the inverse of isYearPlanSelected; with no view model it is false,
            // so the year side is styled as selected. sectionOne and titleText follow the month
            // plan, and sectionTwo and tipText follow the year plan. Whichever side is selected
            // gets the same drawable id and color id, and the other side gets the other pair. The
            // modules list is shown (0) only while the month plan is selected and is GONE (8)
            // otherwise.
            long planDirtyFlags = dirtyFlags & 0x80011L;
            if (planDirtyFlags != 0L) {
                boolean monthSelected;
                if (viewModel != null) {
                    monthSelected = !viewModel.isYearPlanSelected();
                } else {
                    monthSelected = false;
                }
                if (planDirtyFlags != 0L) {
                    dirtyFlags |= monthSelected ? 2345219915776L : 1172609957888L;
                }
                sectionTwoBackground = DrawableLoader.loadDrawable(sectionTwo.getContext(), !monthSelected ? 2131231068 : 2131230914);
                yearPriceColor = getColorFromResource(tipText, !monthSelected ? 2131099709 : 2131099717);
                Context context;
                int backgroundRes;
                if (monthSelected) {
                    context = sectionOne.getContext();
                    backgroundRes = 2131231068;
                } else {
                    context = sectionOne.getContext();
                    backgroundRes = 2131230914;
                }
                sectionOneBackground = DrawableLoader.loadDrawable(context, backgroundRes);
                if (monthSelected) {
                    monthPriceColor = getColorFromResource(titleText, 2131099709);
                } else {
                    monthPriceColor = getColorFromResource(titleText, 2131099717);
                }
                modulesVisibility = monthSelected ? 0 : 8;
            } else {
                sectionOneBackground = null;
                sectionTwoBackground = null;
                monthPriceColor = 0;
                modulesVisibility = 0;
                yearPriceColor = 0;
            }
            // Shipping is subtracted from the together plan's original price before display. With
            // no formatted original price, the difference is prefixed with "$". Otherwise the
            // formatted text and the difference times the exchange rate go to formatWithCurrency;
            // for example, an original price of 30, shipping of 5 and a rate of 2 pass 50.
            if ((dirtyFlags & 0x90001L) != 0L && viewModel != null) {
                VipPlanList subscription = viewModel.subscription;
                if (subscription != null) {
                    ProductDetail togetherPlan = subscription.togetherPlan;
                    if (togetherPlan != null) {
                        if (togetherPlan.getFormattedOriginalPrice() == null) {
                            VipPlanList.PlanItem plan = viewModel.subscription.togetherPlan;
                            togetherOriginalPrice = "$" + (plan.originalPrice - plan.shippingFee.originalPrice);
                        } else {
                            String priceText = viewModel.subscription.togetherPlan.getFormattedOriginalPrice();
                            VipPlanList.PlanItem plan = viewModel.subscription.togetherPlan;
                            float amount = plan.originalPrice - plan.shippingFee.originalPrice;
                            togetherOriginalPrice = PriceFormat.formatWithCurrency(priceText, plan.getExchangeRate() * amount);
                        }
                    } else {
                        togetherOriginalPrice = "";
                    }
                } else {
                    togetherOriginalPrice = "";
                }
            } else {
                togetherOriginalPrice = null;
            }
            // The same subtraction applies to the current price: a price of 20 minus shipping of 4
            // gives 16, which is then either formatted after a "$" or multiplied by the exchange
            // rate for formatWithCurrency.
            if ((dirtyFlags & 0x88001L) != 0L && viewModel != null) {
                VipPlanList subscription = viewModel.subscription;
                if (subscription != null) {
                    ProductDetail togetherPlan = subscription.togetherPlan;
                    if (togetherPlan != null) {
                        if (togetherPlan.getFormattedPrice() == null) {
                            VipPlanList.PlanItem plan = viewModel.subscription.togetherPlan;
                            // Unlike the original price, the fallback here goes through
                            // PriceFormat.format instead of plain concatenation.
                            togetherPrice = "$".concat(PriceFormat.format(plan.price - plan.shippingFee.price));
                        } else {
                            String priceText = viewModel.subscription.togetherPlan.getFormattedPrice();
                            VipPlanList.PlanItem plan = viewModel.subscription.togetherPlan;
                            float amount = plan.price - plan.shippingFee.price;
                            togetherPrice = PriceFormat.formatWithCurrency(priceText, plan.getExchangeRate() * amount);
                        }
                    } else {
                        togetherPrice = "";
                    }
                } else {
                    togetherPrice = "";
                }
            } else {
                togetherPrice = null;
            }
            // The month offer follows the same rule as the year offer. A found offer with
            // non-empty details uses offerDetails; a found offer with empty or null details, or no
            // offer at all, uses getDefaultOfferDetails. No formatted month price yields an empty
            // string, which leaves detailText INVISIBLE.
            long monthOfferDirtyFlags = dirtyFlags & 0x80021L;
            if (monthOfferDirtyFlags != 0L) {
                if (viewModel != null) {
                    VipProductInfo subscription = viewModel.subscription;
                    if (subscription != null && subscription.monthPlan != null && subscription.monthPlan.getFormattedPrice() != null) {
                        if (viewModel.subscription.monthPlan.isFoundOffer()) {
                            String details = viewModel.subscription.monthPlan.offerDetails;
                            if (details != null && !details.isEmpty()) {
                                monthOfferDetails = viewModel.subscription.monthPlan.offerDetails;
                            } else {
                                monthOfferDetails = viewModel.subscription.monthPlan.getDefaultOfferDetails();
                            }
                        } else {
                            monthOfferDetails = viewModel.subscription.monthPlan.getDefaultOfferDetails();
                        }
                    } else {
                        monthOfferDetails = "";
                    }
                } else {
                    monthOfferDetails = null;
                }
                boolean monthOfferEmpty = (monthOfferDetails != null ? monthOfferDetails.length() : 0) == 0;
                if (monthOfferDirtyFlags != 0L) {
                    dirtyFlags |= monthOfferEmpty ? 34359738368L : 17179869184L;
                }
                if (!monthOfferEmpty) {
                    monthOfferVisibility = 0;
                }
            } else {
                monthOfferDetails = null;
                monthOfferVisibility = 0;
            }
            VipProductInfo benefitsSubscription;
            // Requires a view model and a subscription; otherwise null is handed to rightPanel.
            if ((dirtyFlags & 0xc0001L) != 0L && viewModel != null && (benefitsSubscription = viewModel.subscription) != null) {
                vipBenefits = benefitsSubscription.vipBenefits;
            } else {
                vipBenefits = null;
            }
            // The same title goes to both primaryButton and secondaryButton.
            if ((dirtyFlags & 0x80801L) != 0L && viewModel != null) {
                buttonText = viewModel.title;
            } else {
                buttonText = null;
            }
            // When vipInfo is present, a string resource template is filled with vipExpireTime
            // formatted by formatMonthDayYear; without vipInfo the text is empty. Bit 0x4 drives
            // this, so the expiry text refreshes independently of the VIP visibility bit 0x2.
            if ((dirtyFlags & 0x80005L) != 0L && viewModel != null) {
                if (viewModel.vipInfo == null) {
                    expireText = "";
                } else {
                    String template = ResourceUtils.getString(2132018039);
                    expireText = String.format(template, DateFormats.formatMonthDayYear(viewModel.vipInfo.vipExpireTime));
                }
            } else {
                expireText = null;
            }
            if ((dirtyFlags & 0x80201L) != 0L && viewModel != null) {
                VipProductInfo subscription = viewModel.subscription;
                if (subscription != null) {
                    ProductDetail yearPlan = subscription.yearPlan;
                    if (yearPlan != null) {
                        if (yearPlan.getFormattedPrice() == null) {
                            yearPrice = "$" + viewModel.subscription.yearPlan.price;
                        } else {
                            yearPrice = viewModel.subscription.yearPlan.getFormattedPrice();
                        }
                    } else {
                        yearPrice = "";
                    }
                } else {
                    yearPrice = "";
                }
            } else {
                yearPrice = null;
            }
            if ((dirtyFlags & 0x80081L) != 0L && viewModel != null) {
                VipProductInfo subscription = viewModel.subscription;
                if (subscription != null) {
                    ProductDetail monthPlan = subscription.monthPlan;
                    if (monthPlan != null) {
                        if (monthPlan.getFormattedOriginalPrice() == null) {
                            monthOriginalPrice = "$" + viewModel.subscription.monthPlan.originalPrice;
                        } else {
                            monthOriginalPrice = viewModel.subscription.monthPlan.getFormattedOriginalPrice();
                        }
                    } else {
                        monthOriginalPrice = "";
                    }
                } else {
                    monthOriginalPrice = "";
                }
            } else {
                monthOriginalPrice = null;
            }
            // The page indicator is shown only when vipTop has more than one entry. One entry, or
            // a missing subscription or array (length 0), gives GONE (8); two or more entries give
            // VISIBLE (0).
            long indicatorDirtyFlags = dirtyFlags & 0x80009L;
            if (indicatorDirtyFlags != 0L) {
                VipProductInfo subscription;
                String[] vipTop;
                int length;
                if (viewModel != null && (subscription = viewModel.subscription) != null && (vipTop = subscription.vipTop) != null) {
                    length = vipTop.length;
                } else {
                    length = 0;
                }
                boolean multipleTops = length > 1;
                if (indicatorDirtyFlags != 0L) {
                    dirtyFlags |= multipleTops ? 536870912L : 268435456L;
                }
                if (!multipleTops) {
                    indicatorVisibility = 8;
                } else {
                    indicatorVisibility = 0;
                }
            } else {
                indicatorVisibility = 0;
            }
            // The icon url joins the configured base url, the together plan's goodsImg and a
            // "_w320" suffix with no separators, so a base of "B" and goodsImg "g" give "Bg_w320".
            // It stays null without a together plan, and that null is still passed to the image
            // loader below.
            if ((dirtyFlags & 0x82001L) != 0L && viewModel != null) {
                VipPlanList subscription = viewModel.subscription;
                if (subscription != null && subscription.togetherPlan != null) {
                    togetherImageUrl = new StringBuilder().append(AppConfig.baseUrl)
                            .append(viewModel.subscription.togetherPlan.goodsImg).append("_w320").toString();
                }
            }
        } else {
            // Reached only when the snapshot has no bit besides 0x1000. These defaults never reach
            // a view, since every apply step below except the together visibility is guarded by a
            // mask that does not contain 0x1000.
            backClickHandler = null;
            shareClickHandler = null;
            tabsAdapter = null;
            titleRes = null;
            sectionOneBackground = null;
            subscribeClickHandler = null;
            privacyClickHandler = null;
            buttonText = null;
            cancelClickHandler = null;
            userName = null;
            sectionTwoBackground = null;
            termsClickHandler = null;
            planSwitchHandler = null;
            modulesAdapter = null;
            avatarUrl = null;
            togetherImageUrl = null;
            buyIntroduce = null;
            vipBenefits = null;
            monthPrice = null;
            monthOriginalPrice = null;
            monthOfferDetails = null;
            togetherOriginalPrice = null;
            togetherPrice = null;
            goodsTitle = null;
            expireText = null;
            yearPrice = null;
            giftInfo = null;
            yearOfferDetails = null;
            indicatorVisibility = 0;
            monthPriceColor = 0;
            pagerVisibility = 0;
            vipSectionVisibility = 0;
            modulesVisibility = 0;
            yearOfferVisibility = 0;
            monthOfferVisibility = 0;
            yearPriceColor = 0;
        }
        VipPlanList togetherSubscription;
        boolean hasTogetherPlan;
        // Bit 0x80000000000 is set above only when the together flag was read as enabled, so this
        // lookup runs only in that case. A view model whose subscription has no together plan
        // still gives false.
        if ((dirtyFlags & 0x80000000000L) != 0L && viewModel != null && (togetherSubscription = viewModel.subscription) != null
                && togetherSubscription.togetherPlan != null) {
            hasTogetherPlan = true;
        } else {
            hasTogetherPlan = false;
        }
        long togetherVisibilityDirtyFlags = dirtyFlags & 0x81001L;
        int togetherVisibility;
        if (togetherVisibilityDirtyFlags != 0L) {
            // Both conditions must hold: sectionFour and noteText become VISIBLE only when the
            // feature flag is on and a together plan exists, and are hidden with GONE in every
            // other case.
            if (!togetherPlanEnabled) {
                hasTogetherPlan = false;
            }
            togetherVisibility = hasTogetherPlan ? 0 : 8;
            dirtyFlags = togetherVisibilityDirtyFlags != 0L
                    ? dirtyFlags | (hasTogetherPlan ? 549755813888L : 274877906944L)
                    : dirtyFlags;
        } else {
            togetherVisibility = 0;
        }
        // Each apply step reuses the mask of its compute step, which keeps values skipped above
        // from reaching the views; changing a mask in one place requires the same change in the
        // other.
        if ((dirtyFlags & 0x80801L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, buttonText);
            TextViewBindingAdapter.setText(this.secondaryButton, buttonText);
        }
        if ((dirtyFlags & 0x80001L) != 0L) {
            this.sectionOne.setOnClickListener(backClickHandler);
            this.sectionTwo.setOnClickListener(privacyClickHandler);
            this.sectionThree.setOnClickListener(subscribeClickHandler);
            ShapeableImageView avatar = this.avatarImage;
            // The avatar url is loaded with a placeholder drawable taken from a fixed resource id
            // in the avatar's own context.
            ViewBindings.loadTransformedImage(avatar, avatarUrl, DrawableLoader.loadDrawable(avatar.getContext(), 2131231274), null, null, false, false);
            this.mboundView25.setOnClickListener(cancelClickHandler);
            this.recyclerView.setAdapter(modulesAdapter);
            TextViewBindingAdapter.setText(this.valueText, userName);
            ViewBindings.setTextResource(this.footerText, titleRes);
            this.counterText.setOnClickListener(shareClickHandler);
            this.badgeText.setOnClickListener(termsClickHandler);
            this.statusText.setOnClickListener(planSwitchHandler);
            this.pager.setAdapter(tabsAdapter);
        }
        // Backgrounds, list visibility and both price colors come from the same selection test, so
        // they are applied together under the 0x10 group.
        if ((dirtyFlags & 0x80011L) != 0L) {
            this.sectionOne.setBackground(sectionOneBackground);
            this.sectionTwo.setBackground(sectionTwoBackground);
            this.recyclerView.setVisibility(modulesVisibility);
            this.titleText.setTextColor(monthPriceColor);
            this.tipText.setTextColor(yearPriceColor);
        }
        // Driven by bit 0x2 together with the view-model and full-invalidation bits.
        if ((dirtyFlags & 0x80003L) != 0L) {
            this.sectionThree.setVisibility(vipSectionVisibility);
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 0x81001L) != 0L) {
            this.sectionFour.setVisibility(togetherVisibility);
            this.noteText.setVisibility(togetherVisibility);
        }
        if ((dirtyFlags & 0x80009L) != 0L) {
            // Driven by bit 0x8, which also covers vipTop changes made through the subscription
            // property.
            this.pageIndicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 0x82001L) != 0L) {
            ViewBindings.loadTransformedImage(this.iconImage, togetherImageUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 0xa0001L) != 0L) {
            // buyIntroduce fills leftPanel under the 0x20000 group; vipBenefits fills rightPanel
            // under 0x40000 just below.
            ViewBindings.setImageUrls(this.leftPanel, buyIntroduce);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            ViewBindings.setImageUrls(this.rightPanel, vipBenefits);
        }
        if ((dirtyFlags & 0x80041L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, monthPrice);
        }
        if ((dirtyFlags & 0x80081L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, monthOriginalPrice);
        }
        if ((dirtyFlags & 0x80021L) != 0L) {
            // Visibility and text for detailText share the 0x20 group, so the offer text and its
            // visibility never come from different passes.
            this.detailText.setVisibility(monthOfferVisibility);
            TextViewBindingAdapter.setText(this.detailText, monthOfferDetails);
        }
        if ((dirtyFlags & 0x90001L) != 0L) {
            TextViewBindingAdapter.setText(this.captionText, togetherOriginalPrice);
        }
        if ((dirtyFlags & 0x88001L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, togetherPrice);
        }
        if ((dirtyFlags & 0x84001L) != 0L) {
            TextViewBindingAdapter.setText(this.errorText, goodsTitle);
        }
        if ((dirtyFlags & 0x80005L) != 0L) {
            TextViewBindingAdapter.setText(this.summaryText, expireText);
        }
        if ((dirtyFlags & 0x80201L) != 0L) {
            TextViewBindingAdapter.setText(this.tipText, yearPrice);
        }
        if ((dirtyFlags & 0x80401L) != 0L) {
            TextViewBindingAdapter.setText(this.extraText, giftInfo);
        }
        if ((dirtyFlags & 0x80101L) != 0L) {
            // Same pairing for moreText under the 0x100 group, so an empty year offer is both
            // blanked and made INVISIBLE in one pass.
            this.moreText.setVisibility(yearOfferVisibility);
            TextViewBindingAdapter.setText(this.moreText, yearOfferDetails);
        }
    }
}
