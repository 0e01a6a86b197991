/*
 * Binds an OrderGoodsViewModel to an order screen. It shows a plan image with a fallback, images
 * and prices for a monthly and a long-term goods item, the plan's price, original price and
 * saving, an adapter for the form widget, and a click listener on priceLabel. Bit 0x1 of
 * dirtyFlags marks a replaced or wholly changed state holder and 0x2 a full invalidation.
 * executeBindings recomputes every value when either bit is set, and with a null state holder it
 * writes nulls to all views. Prices use the plan's formatted price strings as currency when
 * present, and a dollar prefix otherwise.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.widget.form.FormWidget;

import app.billing.ProductDetail;
import app.paging.ui.AppConfig;
import app.coupon.OrderGoodsViewModel;
import app.databinding.BindingUtil2;
import app.dispatch.MultiTypeAdapter;
import app.format.PriceFormat;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.vip.VipPlanList;

public final class GoodsOrderBinding extends ToolbarTextBinding {

    /**
     * Maps three layout view ids to binding indexes 12, 13 and 14 of the 15-slot array filled by
     * mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created on the first bind that has a state holder and reused afterwards, with its viewModel
     * repointed on each such pass.
     */
    public ConfirmOrderClickListener clickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind happens.
     */
    public long dirtyFlags = -1;
    public final FormWidget adapterView;
    public final AppCompatTextView priceLabel;
    public final AppCompatTextView titleLabel;

    static {
        sViewsWithIds.put(2131362761, 12);
        sViewsWithIds.put(2131363072, 13);
        sViewsWithIds.put(2131362036, 14);
    }

    public GoodsOrderBinding(View root) {
        this(root, BindingUtil2.mapBindings(root, 15, null, sViewsWithIds));
    }

    private GoodsOrderBinding(View root, Object[] bindings) {
        // Hands the superclass the views at fixed binding indexes, with index 12 as the Toolbar
        // and 13 as a plain View.
        super(null, root,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[5],
                (Toolbar) bindings[12],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[7],
                (View) bindings[13]);
        ConstraintLayout contentLayout = (ConstraintLayout) bindings[14];
        // Each bound view has its tag cleared once it has been captured from the bindings array.
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.moreIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.adapterView = (FormWidget) bindings[10];
        this.adapterView.setTag(null);
        this.priceLabel = (AppCompatTextView) bindings[11];
        this.priceLabel.setTag(null);
        this.titleLabel = (AppCompatTextView) bindings[9];
        this.titleLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.bodyText.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag ties the binding to root, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderGoodsViewModel stateHolder = this.stateHolder;
        // Either bit triggers the full recompute, because this binding tracks no per-property
        // bits.
        boolean stateHolderChanged = (dirtyFlags & 0x3L) != 0;
        java.lang.String planImageUrl = null;
        java.lang.String monthGoodsImageUrl;
        java.lang.String longTermGoodsImageUrl;
        java.lang.String savingText;
        java.lang.String monthGoodsPrice;
        java.lang.String longTermGoodsPrice;
        java.lang.String planPrice;
        java.lang.String planOriginalPrice;
        java.lang.String planTitle;
        ConfirmOrderClickListener stateHolderClickListener;
        MultiTypeAdapter stateHolderCreateAdapter;

        // A null state holder with a changed bit falls to the else branch, so every view below is
        // bound with null.
        if (stateHolderChanged && stateHolder != null) {
            GoodsInOrderEntity monthGoods = stateHolder.monthGoods;
            // The URL is AppConfig.baseUrl, then the goods image path, then the suffix _w150; a
            // path a.png ends in a.png_w150. It is null if the goods item or its image is null.
            monthGoodsImageUrl = monthGoods != null && monthGoods.getGoodsImg() != null ? AppConfig.baseUrl + stateHolder.monthGoods.getGoodsImg() + "_w150" : null;

            VipPlanList.PlanItem titlePlan = stateHolder.plan;
            // An absent plan shows an empty title, not null.
            planTitle = titlePlan == null ? "" : titlePlan.goodsTitle;

            GoodsInOrderEntity longTermGoods = stateHolder.longTermGoods;
            longTermGoodsImageUrl = longTermGoods != null && longTermGoods.getGoodsImg() != null ? AppConfig.baseUrl + stateHolder.longTermGoods.getGoodsImg() + "_w150" : null;

            // Fall back to the first introduce image when the plan has no top image
            VipPlanList.PlanItem imagePlan = stateHolder.plan;
            java.lang.String[] topImage;
            // The first top image wins. An absent or empty top-image list falls back to the first
            // introduce image, and when both are empty planImageUrl keeps its initial null.
            if (imagePlan != null && (topImage = imagePlan.topImage) != null && topImage.length != 0) {
                planImageUrl = AppConfig.baseUrl + imagePlan.topImage[0];
            }
            else if (imagePlan != null) {
                java.lang.String[] introduceImage = imagePlan.introduceImage;
                if (introduceImage != null && introduceImage.length != 0) {
                    planImageUrl = AppConfig.baseUrl + imagePlan.introduceImage[0];
                }
            }

            ProductDetail savingPlan = stateHolder.plan;
            if (savingPlan == null) {
                savingText = "";
            }
            else {
                // The format string comes from a string resource and takes a single argument, the
                // formatted saving.
                java.lang.String savingFormat = AndroidUtils.getString(2132018030);
                if (savingPlan.getFormattedOriginalPrice() == null) {
                    Object[] formatArgs = new Object[1];
                    // The saving is originalPrice minus price, scaled by the exchange rate. For 30
                    // and 20 at rate 1, the argument is a dollar sign followed by
                    // PriceFormat.format(10.0).
                    float saving = savingPlan.originalPrice - savingPlan.price;
                    formatArgs[0] = "$".concat(PriceFormat.format(savingPlan.getExchangeRate() * saving));
                    savingText = java.lang.String.format(savingFormat, formatArgs);
                }
                else {
                    Object[] formatArgs = new Object[1];
                    // When a formatted original price is present, that string is passed as the
                    // currency to formatWithCurrency instead of a dollar prefix.
                    java.lang.String currency = savingPlan.getFormattedOriginalPrice();
                    float saving = savingPlan.originalPrice - savingPlan.price;
                    formatArgs[0] = PriceFormat.formatWithCurrency(currency, savingPlan.getExchangeRate() * saving);
                    savingText = java.lang.String.format(savingFormat, formatArgs);
                }
            }

            VipPlanList.PlanItem pricePlan = stateHolder.plan;
            if (pricePlan == null) {
                planPrice = "";
            }
            else if (pricePlan.getFormattedPrice() == null) {
                // Without a formatted price, the shown price is price minus the shipping fee's
                // price, unscaled, behind a dollar sign; for 25 and 5 it formats 20. shippingFee
                // must be non-null here and in the next branch.
                planPrice = "$".concat(PriceFormat.format(pricePlan.price - pricePlan.shippingFee.price));
            }
            else {
                java.lang.String currency = pricePlan.getFormattedPrice();
                float price = pricePlan.price - pricePlan.shippingFee.price;
                // In this branch the net price is multiplied by the exchange rate before it is
                // formatted, with the formatted-price string as currency.
                planPrice = PriceFormat.formatWithCurrency(currency, pricePlan.getExchangeRate() * price);
            }

            // Reuses one listener across binds and points it at the current state holder.
            stateHolderClickListener = this.clickListener;
            if (stateHolderClickListener == null) {
                stateHolderClickListener = new ConfirmOrderClickListener();
                this.clickListener = stateHolderClickListener;
            }
            stateHolderClickListener.viewModel = stateHolder;
            // createAdapter() is called on every recompute, and its result is set on adapterView.
            stateHolderCreateAdapter = stateHolder.createAdapter();

            VipPlanList.PlanItem originalPricePlan = stateHolder.plan;
            if (originalPricePlan == null) {
                planOriginalPrice = "";
            }
            else if (originalPricePlan.getFormattedOriginalPrice() == null) {
                // The original price net of the shipping fee's original price, with a dollar
                // prefix and no exchange-rate scaling.
                planOriginalPrice = "$".concat(PriceFormat.format(originalPricePlan.originalPrice - originalPricePlan.shippingFee.originalPrice));
            }
            else {
                java.lang.String currency = originalPricePlan.getFormattedOriginalPrice();
                float originalPrice = originalPricePlan.originalPrice - originalPricePlan.shippingFee.originalPrice;
                planOriginalPrice = PriceFormat.formatWithCurrency(currency, originalPricePlan.getExchangeRate() * originalPrice);
            }

            GoodsInOrderEntity monthGoodsForPrice = stateHolder.monthGoods;
            // The monthly part ends in ' + ' and the long-term part in ' = ', so the two texts
            // read as a sum. plan is dereferenced without a check, so a priced monthly item
            // requires a plan.
            if (monthGoodsForPrice != null && monthGoodsForPrice.getPrice() != null) {
                ProductDetail plan = stateHolder.plan;
                if (plan.getFormattedOriginalPrice() == null) {
                    float originalPrice = stateHolder.monthGoods.getPrice().originalPrice;
                    // Example: originalPrice 10 at rate 1 gives a dollar sign, then
                    // PriceFormat.format(10.0), then ' + '.
                    monthGoodsPrice = "$" + PriceFormat.format(plan.getExchangeRate() * originalPrice) + " + ";
                }
                else {
                    java.lang.String currency = plan.getFormattedOriginalPrice();
                    float originalPrice = stateHolder.monthGoods.getPrice().originalPrice;
                    monthGoodsPrice = PriceFormat.formatWithCurrency(currency, plan.getExchangeRate() * originalPrice) + " + ";
                }
            }
            else {
                monthGoodsPrice = "";
            }

            GoodsInOrderEntity longTermGoodsForPrice = stateHolder.longTermGoods;
            if (longTermGoodsForPrice != null && longTermGoodsForPrice.getPrice() != null) {
                ProductDetail plan = stateHolder.plan;
                if (plan.getFormattedOriginalPrice() == null) {
                    float originalPrice = stateHolder.longTermGoods.getPrice().originalPrice;
                    longTermGoodsPrice = "$" + PriceFormat.format(plan.getExchangeRate() * originalPrice) + " = ";
                }
                else {
                    java.lang.String currency = plan.getFormattedOriginalPrice();
                    float originalPrice = stateHolder.longTermGoods.getPrice().originalPrice;
                    longTermGoodsPrice = PriceFormat.formatWithCurrency(currency, plan.getExchangeRate() * originalPrice) + " = ";
                }
            }
            else {
                // Without a priced long-term item only ' = ' is shown, while the monthly text
                // falls back to empty.
                longTermGoodsPrice = " = ";
            }
        }
        else {
            // Values stay null when neither bit is set; they are applied only under the same
            // condition below.
            longTermGoodsImageUrl = null;
            planOriginalPrice = null;
            planPrice = null;
            planTitle = null;
            stateHolderCreateAdapter = null;
            stateHolderClickListener = null;
            savingText = null;
            monthGoodsPrice = null;
            longTermGoodsPrice = null;
            monthGoodsImageUrl = null;
        }
        if (stateHolderChanged) {
            // Each image is loaded with whatever URL was computed, including null.
            ViewBindings.loadTransformedImage(this.backIcon, planImageUrl, null, null, null, false, false);
            ViewBindings.loadTransformedImage(this.shareIcon, monthGoodsImageUrl, null, null, null, false, false);
            ViewBindings.loadTransformedImage(this.moreIcon, longTermGoodsImageUrl, null, null, null, false, false);
            this.adapterView.setAdapter(stateHolderCreateAdapter);
            this.priceLabel.setOnClickListener(stateHolderClickListener);
            // The text targets do not follow the variable names. titleLabel gets the saving,
            // titleText the monthly price, subtitleText the long-term price, bodyText the plan
            // price, captionText the plan title and footerText the original price.
            TextBindingAdapters.setText(this.titleLabel, savingText);
            TextBindingAdapters.setText(this.titleText, monthGoodsPrice);
            TextBindingAdapters.setText(this.subtitleText, longTermGoodsPrice);
            TextBindingAdapters.setText(this.bodyText, planPrice);
            TextBindingAdapters.setText(this.captionText, planTitle);
            TextBindingAdapters.setText(this.footerText, planOriginalPrice);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and clears any pending 0x1. Both bits trigger the same work, so
                // nothing is lost.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                {
                    return onChangeStateHolder((OrderGoodsViewModel) object, fieldId);
                }
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole object, marks the binding dirty. Any other property
     * notification returns false and causes no rebind.
     */
    private boolean onChangeStateHolder(OrderGoodsViewModel stateHolder, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariableValue(int variableId, Object variable) {
        // variableId is ignored. The value is cast, registered in slot 0 so its changes reach
        // onFieldChange, stored, and flagged with 0x1 before a rebind is requested.
        OrderGoodsViewModel stateHolder = (OrderGoodsViewModel) variable;
        updateRegistration(0, stateHolder);
        this.stateHolder = stateHolder;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(0);
        requestRebind();
        return true;
    }
}
