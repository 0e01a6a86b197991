/*
 * Binds an order-detail screen to a ConfirmOrderViewModel. setVariable and onFieldChange record
 * which model properties changed as bits in mDirtyFlags, and executeBindings later turns those
 * bits into view updates. executeBindings works in two phases: it first derives strings,
 * visibilities, adapters and click listeners from the model for each dirty group, then pushes each
 * value into its view only when that group's mask is dirty. Bit 1 (the model itself) and bit 1024
 * (invalidateAll) are part of every group mask, so replacing the model or invalidating refreshes
 * every view. Every read and write of mDirtyFlags happens under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.garlador.client.R;
import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.db.entity.OrderEntity;
import com.garlador.client.widget.form.FormWidget;
import com.rd.PageIndicatorView;

import java.util.List;

import app.billing.ProductDetail;
import app.coupon.BaseImageAdapter;
import app.databinding.DataBindingComponent;
import app.dateformat.UnitConverter;
import app.dispatch.MultiTypeAdapter;
import app.model2.ItemProp;
import app.order.OrderState;
import app.paging.ui.AppConfig;
import app.orders.ConfirmOrderViewModel;
import app.util3.AndroidUtils;
import app.util3.TextBindingAdapters;
import app.view.ViewBindings;
import app.vip.VipPlanList;
import app.vip.VipProductInfo;

public final class OrderDetailBindingImpl extends MainScreenBinding2 {

    /**
     * Maps view ids to their slots 17 to 29 in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click listeners are created on the first bind and kept, so later binds only retarget them at
     * the current model instead of allocating new ones.
     */
    public WebLinkClickListener8 contactHandler;
    public AgreementLinkClickListener shareHandler;
    public ConfirmOrderClickListener2 viewHandler;
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 1024
     * before the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final FormWidget mboundView10;
    public final AppCompatTextView offerText;

    static {
        sViewsWithIds.put(R.id.appbar, 17);
        sViewsWithIds.put(R.id.toolbar_layout, 18);
        sViewsWithIds.put(R.id.header_layout, 19);
        sViewsWithIds.put(R.id.pets_tabs, 20);
        sViewsWithIds.put(R.id.detail_layout, 21);
        sViewsWithIds.put(R.id.contentLayout, 22);
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.content_layout, 25);
        sViewsWithIds.put(R.id.scroll_content, 26);
        sViewsWithIds.put(R.id.pet_properties_content_layout, 27);
        sViewsWithIds.put(R.id.coordinator_layout, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
    }

    public OrderDetailBindingImpl(View root) {
        // mapBindings fills a 30-slot array, which the private constructor unpacks by index.
        this(null, root, mapBindings(root, 30, null, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the MainScreenBinding2 constructor's parameter order, because
        // views are passed purely by position.
        super(bindingComponent, root, (AppBarLayout) bindings[17], (MaterialButton) bindings[11],
                (ConstraintLayout) bindings[28], (MaterialButton) bindings[15], (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[1], (PageIndicatorView) bindings[7], (AppCompatImageView) bindings[3],
                (LinearLayoutCompat) bindings[14], (Toolbar) bindings[24], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13],
                (View) bindings[20], (ViewPager2) bindings[6]);
        // Each captured view's tag is reset to null once the view has been located.
        this.followButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.bottomLayout.setTag(null);
        this.pageIndicator.setTag(null);
        this.avatarImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView10 = (FormWidget) bindings[10];
        this.mboundView10.setTag(null);
        this.offerText = (AppCompatTextView) bindings[9];
        this.offerText.setTag(null);
        this.statsLayout.setTag(null);
        this.nameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views are populated even before any model is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmOrderViewModel orderDetailViewModel = this.viewModel;
        String imageUrl = null;
        String offerPriceText = null;
        String productPrice = null;
        WebLinkClickListener8 contactListener = null;
        AgreementLinkClickListener helpClickListener = null;
        Integer defaultText = null;
        ConfirmOrderClickListener2 confirmOrderClickListener = null;
        MultiTypeAdapter formAdapter = null;
        BaseImageAdapter imageAdapter = null;
        String[] bannerUrls = null;
        String fullOrderItemText = null;
        String goodsName = null;
        String orderStatusText = null;
        int detailVisibility = 0;
        int pagerVisibility = 0;
        int indicatorVisibility = 0;
        // 2047 covers bits 1 through 1024; values are derived only if at least one of them is
        // dirty, otherwise every local keeps its null, empty or zero default.
        if ((dirtyFlags & 2047L) != 0L) {
            // Group 1025 (model or full invalidate) wires the listeners, the form adapter and the
            // image adapter; with a null model these stay null, and the views below receive null
            // listeners and adapters.
            if ((dirtyFlags & 1025L) != 0L && orderDetailViewModel != null) {
                // A fixed string resource id for subtitleText, set only when a model is present;
                // otherwise null is passed to setTextResource.
                defaultText = 2132018194;

                if (this.contactHandler == null) {
                    contactListener = new WebLinkClickListener8();
                    this.contactHandler = contactListener;
                } else {
                    contactListener = this.contactHandler;
                }
                contactListener.controller = orderDetailViewModel;

                if (this.shareHandler == null) {
                    helpClickListener = new AgreementLinkClickListener();
                    this.shareHandler = helpClickListener;
                } else {
                    helpClickListener = this.shareHandler;
                }
                helpClickListener.viewModel = orderDetailViewModel;

                if (this.viewHandler == null) {
                    confirmOrderClickListener = new ConfirmOrderClickListener2();
                    this.viewHandler = confirmOrderClickListener;
                } else {
                    confirmOrderClickListener = this.viewHandler;
                }
                confirmOrderClickListener.page = orderDetailViewModel;

                formAdapter = orderDetailViewModel.createFormAdapter();
                imageAdapter = orderDetailViewModel.imageAdapter;
            }

            // When editable, the bottom layout is shown and the pager hidden, otherwise the
            // reverse; a null model counts as not editable, so the pager shows.
            if ((dirtyFlags & 1027L) != 0L) {
                boolean editable = orderDetailViewModel != null ? orderDetailViewModel.isEditable() : false;
                if ((dirtyFlags & 1027L) != 0L) {
                    dirtyFlags |= editable ? 69632L : 34816L;
                }
                pagerVisibility = editable ? View.GONE : View.VISIBLE;
                detailVisibility = editable ? View.VISIBLE : View.GONE;
            }
            // The title is the name of the first goods entry of the last order, or an empty string
            // when the order state, order or goods list is missing or empty.
            if ((dirtyFlags & 1041L) != 0L && orderDetailViewModel != null) {
                OrderState currentOrder = orderDetailViewModel.orderState;
                goodsName = "";
                if (currentOrder != null) {
                    OrderDetail order = currentOrder.lastOrder;
                    if (order != null) {
                        List<GoodsInOrderEntity> orderedProducts = order.goodsList;
                        if (orderedProducts != null && !orderedProducts.isEmpty()) {
                            goodsName = orderDetailViewModel.orderState.lastOrder.goodsList.get(0).getGoodsName();
                        }
                    }
                }
            }
            // Statuses 0, 1 and 3 each pick their own string; any other value, such as 2 or a
            // negative number, falls through to the fourth string.
            if ((dirtyFlags & 1029L) != 0L && orderDetailViewModel != null) {
                OrderState currentOrder = orderDetailViewModel.orderState;
                orderStatusText = "";
                if (currentOrder != null) {
                    OrderEntity order = currentOrder.lastOrder;
                    if (order != null) {
                        int orderStatus = order.getStatus();
                        orderStatusText = orderStatus == 0 ? AndroidUtils.getString(2132017989)
                                : orderStatus == 1 ? AndroidUtils.getString(2132017990)
                                : orderStatus == 3 ? AndroidUtils.getString(2132017987)
                                : AndroidUtils.getString(2132017988);
                    }
                }
            }

            // offerDetails is parsed as a float. Without a formatted price, "$" plus the float is
            // inserted, so "10" shows as "$10.0"; with one, amount times exchange rate is
            // substituted into that pattern, so "10" at rate 2 puts 20.0 into it.
            if ((dirtyFlags & 1281L) != 0L && orderDetailViewModel != null) {
                ProductDetail product = orderDetailViewModel.productDetail;
                offerPriceText = "";
                if (product != null) {
                    String offerDetails = product.offerDetails;
                    if (offerDetails != null) {
                        try {
                            float amount = Float.parseFloat(offerDetails);
                            if (orderDetailViewModel.productDetail.getFormattedPrice() == null) {
                                String priceFormat = AndroidUtils.getString(2132018029);
                                offerPriceText = String.format(priceFormat, "$" + amount);
                            } else {
                                String priceFormat = AndroidUtils.getString(2132018029);
                                offerPriceText = String.format(priceFormat, UnitConverter.replaceNumber(
                                        orderDetailViewModel.productDetail.getFormattedPrice(),
                                        amount * orderDetailViewModel.productDetail.getExchangeRate()));
                            }
                        } catch (NumberFormatException exception) {
                            // A non-numeric offerDetails yields an empty offer text rather than an
                            // error.
                            offerPriceText = "";
                        }
                    }
                }
            }

            VipProductInfo itemProductInfo;
            // Banner URLs come from the order state's buyIntroduce array and stay null when the
            // model or the order state is null.
            if ((dirtyFlags & 1537L) != 0L && orderDetailViewModel != null
                    && (itemProductInfo = orderDetailViewModel.orderState) != null) {
                bannerUrls = itemProductInfo.buyIntroduce;
            }
            // The price shown is the plan price minus its shipping fee. For example, price 30 and
            // shipping 5 give 25, shown as "$" plus the formatted 25 when no pattern exists, or as
            // 25 times the exchange rate inserted into the pattern otherwise.
            if ((dirtyFlags & 1153L) != 0L && orderDetailViewModel != null) {
                ProductDetail product = orderDetailViewModel.productDetail;
                if (product == null) {
                    productPrice = "";
                } else if (product.getFormattedPrice() == null) {
                    VipPlanList.PlanItem plan = orderDetailViewModel.productDetail;
                    productPrice = "$".concat(UnitConverter.formatQuantity(plan.price - plan.shippingFee.price));
                } else {
                    String pricePattern = orderDetailViewModel.productDetail.getFormattedPrice();
                    VipPlanList.PlanItem plan = orderDetailViewModel.productDetail;
                    float amount = plan.price - plan.shippingFee.price;
                    productPrice = UnitConverter.replaceNumber(pricePattern, plan.getExchangeRate() * amount);
                }
            }

            // Each property of the first ordered item becomes a "name: text" line ending in a
            // newline, so Color=Red and Size=M give "Color: Red\nSize: M\n"; null props give an
            // empty string.
            if ((dirtyFlags & 1057L) != 0L && orderDetailViewModel != null) {
                OrderState currentOrder = orderDetailViewModel.orderState;
                fullOrderItemText = "";
                if (currentOrder != null) {
                    OrderDetail order = currentOrder.lastOrder;
                    if (order != null) {
                        List<GoodsInOrderEntity> orderedProducts = order.goodsList;
                        if (orderedProducts != null && !orderedProducts.isEmpty()) {
                            StringBuilder itemTextBuilder = new StringBuilder();
                            if (orderDetailViewModel.orderState.lastOrder.goodsList.get(0).getProps() != null) {
                                for (ItemProp item : orderDetailViewModel.orderState.lastOrder.goodsList.get(0).getProps()) {
                                    itemTextBuilder.append(item.getName()).append(": ").append(item.getText()).append("\n");
                                }
                            }
                            fullOrderItemText = itemTextBuilder.toString();
                        }
                    }
                }
            }

            if ((dirtyFlags & 1089L) != 0L) {
                int vipTopCount;
                VipProductInfo vipInfo;
                String[] vipTop;
                // A missing model, order state or vipTop array counts as zero entries, which hides
                // the indicator.
                if (orderDetailViewModel != null && (vipInfo = orderDetailViewModel.orderState) != null
                        && (vipTop = vipInfo.vipTop) != null) {
                    vipTopCount = vipTop.length;
                } else {
                    vipTopCount = 0;
                }
                // the page indicator only makes sense for more than one entry
                boolean swipeGestures = vipTopCount > 1;

                if ((dirtyFlags & 1089L) != 0L) {
                    dirtyFlags |= swipeGestures ? 16384L : 8192L;
                }
                indicatorVisibility = swipeGestures ? View.VISIBLE : View.GONE;
            }

            // The image is the first property of the first ordered item that has a non-empty image
            // path, prefixed by AppConfig.baseUrl; when no property has one, the item's goods
            // image is used instead.
            if ((dirtyFlags & 1033L) != 0L && orderDetailViewModel != null) {
                OrderState currentOrder = orderDetailViewModel.orderState;
                if (currentOrder != null) {
                    OrderDetail order = currentOrder.lastOrder;
                    if (order != null) {
                        List<GoodsInOrderEntity> orderedProducts = order.goodsList;
                        if (orderedProducts != null && !orderedProducts.isEmpty()) {
                            GoodsInOrderEntity matchingItem = orderDetailViewModel.orderState.lastOrder.goodsList.get(0);
                            if (matchingItem.getProps() != null) {
                                for (ItemProp item : matchingItem.getProps()) {
                                    if (item.getImage() != null && !item.getImage().isEmpty()) {
                                        imageUrl = AppConfig.baseUrl + item.getImage();
                                        break;
                                    }
                                }
                            }

                            if (imageUrl == null) {
                                imageUrl = AppConfig.baseUrl + matchingItem.getGoodsImg();
                            }
                        }
                    }
                }
            }
        }

        // Each view is written only when its own group is dirty, so a change to an unrelated
        // property leaves other views untouched; the values used are the ones derived above for
        // that same group.
        if ((dirtyFlags & 1025L) != 0L) {
            this.followButton.setOnClickListener(confirmOrderClickListener);
            this.secondaryButton.setOnClickListener(confirmOrderClickListener);
            this.mboundView10.setAdapter(formAdapter);
            ViewBindings.setTextResource(this.subtitleText, defaultText);
            this.dateText.setOnClickListener(helpClickListener);
            this.tagText.setOnClickListener(contactListener);
            this.pager.setAdapter(imageAdapter);
        }
        if ((dirtyFlags & 1027L) != 0L) {
            this.bottomLayout.setVisibility(detailVisibility);
            this.pager.setVisibility(pagerVisibility);
        }
        if ((dirtyFlags & 1089L) != 0L) {
            this.pageIndicator.setVisibility(indicatorVisibility);
        }
        if ((dirtyFlags & 1033L) != 0L) {
            // imageUrl is still null when the order has no goods, and that null is passed on to
            // the loader.
            ViewBindings.loadTransformedImage(this.avatarImage, imageUrl, null, null, null, false, false);
        }
        if ((dirtyFlags & 1281L) != 0L) {
            TextBindingAdapters.setText(this.offerText, offerPriceText);
        }
        if ((dirtyFlags & 1537L) != 0L) {
            ViewBindings.setImageUrls(this.statsLayout, bannerUrls);
        }
        if ((dirtyFlags & 1057L) != 0L) {
            TextBindingAdapters.setText(this.nameText, fullOrderItemText);
        }
        if ((dirtyFlags & 1041L) != 0L) {
            TextBindingAdapters.setText(this.titleText, goodsName);
        }
        if ((dirtyFlags & 1153L) != 0L) {
            TextBindingAdapters.setText(this.descText, productPrice);
        }
        if ((dirtyFlags & 1029L) != 0L) {
            TextBindingAdapters.setText(this.priceText, orderStatusText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 1024 from invalidateAll, means a bind is still pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because 1024 is in every group mask and
            // forces every view to refresh.
            this.mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only registration slot 0, the view model registered in setVariable, is observed; changes
        // reported for any other slot are ignored.
        return localFieldId == 0 && onFieldChangeViewModel(
                (ConfirmOrderViewModel) object, fieldId);
    }

    private boolean onFieldChangeViewModel(ConfirmOrderViewModel model, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 1, which every group mask
        // includes. Each other recognized id sets the single bit of the group that reads that
        // property; for example, 322 sets bit 2 for the editable visibilities.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 322) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 332) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 349) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 336) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else if (fieldId == 256) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else if (fieldId == 171) {
            synchronized (this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        // Unknown field ids report no change.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // variableId is not checked, so any value is cast to ConfirmOrderViewModel; a value of
        // another type throws ClassCastException here.
        ConfirmOrderViewModel model = (ConfirmOrderViewModel) value;
        // Registering at slot 0 routes the model's change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, model);
        this.viewModel = model;
        synchronized (this) {
            // Bit 1 marks every group dirty, because each group mask contains it.
            this.mDirtyFlags |= 1L;
        }
        notifyFieldChange(0);
        requestRebind();
        return true;
    }
}
