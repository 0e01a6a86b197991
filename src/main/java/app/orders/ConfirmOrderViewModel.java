/*
 * Builds the confirm-order page from a plan handed over in the static pendingOrder. The
 * constructor takes that plan and clears the field. Goods become rows for goodsAdapter, with child
 * goods nested under their parent. Their prices become summary rows for summaryAdapter, each
 * scaled by the plan's exchange rate and written into its store-formatted price. onLoad starts one
 * address request and registers its observer with disposables.
 */
package app.orders;

import app.dispatch.DiffCallback;
import app.dispatch.MultiTypeAdapter;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;
import app.vip.VipPlanList;
import app.model2.ProductPrice;
import app.dateformat.UnitConverter;
import app.moments.internal.DataObserver;
import app.util3.AndroidUtils;
import app.work.TaskDispatcher;
import app.address.AddressHolder;
import app.coupon.BaseImageAdapter;
import app.order.OrderState;
import app.repository.OrderRepository;
import La.k;

import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.LifecycleOwner;

import com.garlador.client.db.entity.GoodsInOrderEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfirmOrderViewModel extends OwnerBoundViewModel {
    /**
     * Parsed from the "goods" entry in the saved state and null when that entry is absent. A
     * non-numeric string makes Long.valueOf throw from the constructor.
     */
    @Nullable
    public Long goodsId;
    @Nullable
    public Integer skuId;
    /**
     * The plan taken from pendingOrder at construction, or null if none was waiting.
     */
    public final VipPlanList.PlanItem order;
    public MultiTypeAdapter goodsAdapter, summaryAdapter;
    /**
     * Stays true until onLoad has started the address request. This stops later onLoad calls from
     * requesting again.
     */
    public boolean loaded = true;
    @Nullable
    public AddressHolder.AddressDetail orderSource;
    /** The order page's product info and the order it shows (lastOrder). */
    public final OrderState orderState = new OrderState();
    /** The plan to order, with its store price; null on a placed order's page. */
    @Nullable
    public VipPlanList.PlanItem productDetail;
    @Nullable
    public AddressHolder address;
    /** The goods with the options picked for the next order. */
    @Nullable
    public GoodsInOrderEntity selectedGoods;
    public final BaseImageAdapter imageAdapter = new BaseImageAdapter();

    /** Only a page with a plan to order shows the order form and its buttons. */
    public final boolean isEditable() {
        return productDetail != null;
    }

    /**
     * Returns the same lazily created instance as createAdapter.
     */
    public final MultiTypeAdapter createFormAdapter() {
        createAdapter();
        return goodsAdapter;
    }

    /**
     * Created on first use, so the constructor and setOwner work with one instance.
     */
    public final MultiTypeAdapter getSummaryAdapter() {
        if (summaryAdapter == null) {
            summaryAdapter = new MultiTypeAdapter(new DiffCallback(21), 5);
        }
        return summaryAdapter;
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        super.setOwner(owner);
        // Besides the superclass handling, the summary adapter also receives the owner.
        getSummaryAdapter().attachOwner(owner);
    }

    public ConfirmOrderViewModel(SavedStateHandle savedStateHandle) {
        super();
        String value = (String) savedStateHandle.get("sku");

        if (value != null) {
            // Integer.valueOf throws NumberFormatException if the "sku" value is not numeric.
            skuId = Integer.valueOf(value);
        }

        value = (String) savedStateHandle.get("goods");
        if (value != null) {
            goodsId = Long.valueOf(value);
        }

        // Reading and nulling the static hand-off means any view model built later gets a null
        // order and shows no goods.
        order = pendingOrder;
        pendingOrder = null;

        if (order != null && order.goodsList != null) {
            // An empty goods list or a missing store price returns before either adapter receives a
            // list.
            if (order.goodsList.length == 0 || order.getFormattedPrice() == null) return;
            List<GoodsInOrderViewModel> listData = new ArrayList<>();
            HashMap<Long, List<GoodsInOrderViewModel>> map = new HashMap<>();
            HashMap<String, ProductPrice> summaryAccumulator = new HashMap<>();
            ProductPrice subscriptionImageTotal = null;

            for (GoodsInOrderEntity entity : order.goodsList) {
                // A non-zero parent id marks a child item. It joins its parent's list, and its
                // prices are added into one shared total; for example, children priced 5 and 7
                // give 12.
                if (entity.getParentId() != null && entity.getParentId() != 0) {
                    MultiTypeAdapter.getOrCreateList(map, entity.getParentId()).add(new GoodsInOrderViewModel(entity));
                    if (subscriptionImageTotal == null) {
                        subscriptionImageTotal = new ProductPrice();
                    }
                    subscriptionImageTotal.price = subscriptionImageTotal.price + entity.getPrice().price;
                    subscriptionImageTotal.originalPrice = subscriptionImageTotal.originalPrice + entity.getPrice().originalPrice;
                } else {
                    // The parent looks up the list by its own goods id, and children fill the same
                    // list by parent id. Children are therefore nested whether they come before or
                    // after their parent.
                    List<GoodsInOrderViewModel> existingList = MultiTypeAdapter.getOrCreateList(map, entity.getGoodsId());
                    // Keyed by goods name, so two top-level goods with the same name leave one
                    // summary row holding the later item's price, not a sum.
                    summaryAccumulator.put(entity.getGoodsName(), entity.getPrice());
                    listData.add(new GoodsInOrderViewModel(entity, existingList, 1));
                }
            }

            createAdapter().submitList(listData);

            ArrayList<GoodsSummaryItem> summaryItems = new ArrayList<>();
            // Iteration follows HashMap order, so the summary rows need not match the order of the
            // goods.
            for (String key : summaryAccumulator.keySet()) {
                ProductPrice accumulatedTotal = summaryAccumulator.get(key);
                // Amount = exchange rate × price, e.g. rate 2 × price 15 gives 30, written into
                // the plan's store-formatted price so it keeps the store currency.
                String priceValue = UnitConverter.replaceNumber(this.order.getFormattedPrice(), order.getExchangeRate() * accumulatedTotal.price);
                String originalPriceValue = UnitConverter.replaceNumber(this.order.getFormattedPrice(), order.getExchangeRate() * accumulatedTotal.originalPrice);
                summaryItems.add(new GoodsSummaryItem(key, priceValue, originalPriceValue));
            }

            // Any children add one more row for their summed total, labelled from a string
            // resource.
            if (subscriptionImageTotal != null) {
                String image = AndroidUtils.getString(2132017619);
                String priceValue = UnitConverter.replaceNumber(this.order.getFormattedPrice(), order.getExchangeRate() * subscriptionImageTotal.price);
                String originalPriceValue = UnitConverter.replaceNumber(this.order.getFormattedPrice(), order.getExchangeRate() * subscriptionImageTotal.originalPrice);
                summaryItems.add(new GoodsSummaryItem(image, priceValue, originalPriceValue));
            }

            // The shipping row is always added last and has no original price.
            summaryItems.add(new GoodsSummaryItem(AndroidUtils.getString(2132018516), UnitConverter.replaceNumber(this.order.getFormattedPrice(), order.getExchangeRate() * order.shippingFee.price), null));
            getSummaryAdapter().submitList(summaryItems);
        }
    }


    @Override
    public final void onLoad() {
        if (loaded) {
            k request = OrderRepository.getInstance().getAddresses()
                    .c(Ma.b_2.a());
            Ta.c_2 observer = new Ta.c_2(0,
                    new DataObserver(this, 3), new TaskDispatcher(25));
            // The observer is registered with disposables, and loaded is cleared once the request
            // has started.
            request.e(observer);
            disposables.b(observer);

            loaded = false;
        }
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created lazily; the constructor's submitList and createFormAdapter both reach it through
        // here.
        if (goodsAdapter == null) {
            goodsAdapter = new MultiTypeAdapter(6);
        }
        return goodsAdapter;
    }

    /**
     * Static hand-off: set before this view model is created and cleared by its constructor.
     */
    public static VipPlanList.PlanItem pendingOrder;
}
