/*
 * Holds the state of one coupon's detail screen. The record id comes from saved state; loadData
 * fetches the details on the IO scheduler and hands them to CouponConsumer on the main thread;
 * setCouponDetails stores them, counts the discounted goods and raises change notifications.
 * updateGoodsList turns each goods entry into a GoodsCouponItem for a kind-0 TypedAdapter, and
 * onItemClick replaces the stored selection for the clicked item's coupon group. Subscriptions are
 * added to disposables, and the lifecycle owner is held only through a weak reference.
 */
package app.coupon;

import rxsource.ApiResult;

import android.view.View;

import app.paging.ui.BaseItemAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.OwnerAware;
import errors.ErrorConsumer;
import app.vip.ActionDelegate;

import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.db.entity.GoodsCouponEntity;
import com.garlador.client.db.entity.GoodsEntity;

import schedulers.IoScheduler;
import rxandroid.MainScheduler;
import rxobserver.ResultObserver;
import io.reactivex.Observable;
import app.address.AddressHolder;
import repository.DataRepository;
import factories.DatabaseFactory;
import tasks.CallableTask;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CouponDetailViewModel extends ObservableViewModel implements OwnerAware, ItemClickListener {

    /**
     * Weak, so the view model does not keep the owner alive. Items built later get the owner's
     * current target, or null once it has been collected.
     */
    public WeakReference lifecycleOwnerRef;

    public TypedAdapter adapter;

    public Long recordId;

    /**
     * Counts the goods whose optional quantity is non-zero. setCouponDetails recomputes it.
     */
    public Integer discountCount;

    public boolean loaded = false;

    /**
     * When set, the next loadData first runs refresh and then clears the flag.
     */
    public boolean needsRefresh = false;

    public CouponDetails couponDetails;
    public final ArrayList selectedItems = new ArrayList();
    public AddressHolder.AddressDetail selectionCallback;

    public CouponDetailViewModel(SavedStateHandle savedStateHandle) {
        // The id arrives as a string. Long.valueOf throws NumberFormatException for non-numeric
        // text. Without the key, recordId stays null and loadData fetches nothing.
        String id = (String) savedStateHandle.get("recordId");
        if (id != null) {
            recordId = Long.valueOf(id);
        }
    }

    @Override
    public final void loadData() {
        if (needsRefresh) {
            refresh();
            needsRefresh = false;
        }
        Long id = recordId;
        if (id != null && !loaded) {
            ActionDelegate.getInstance();
            long value = id;
            // CallableTask(15, id) runs on IoScheduler, and its result reaches CouponConsumer kind
            // 0 on the main thread. Failures go to ErrorConsumer.
            io.reactivex.Single request = new ApiResult(new CallableTask(15, value), 1)
                    .subscribeOn(IoScheduler.INSTANCE)
                    .observeOn(MainScheduler.mainThread());
            ResultObserver observer = new ResultObserver(0, new CouponConsumer(this, 0), new ErrorConsumer(25));
            request.subscribe(observer);
            disposables.add(observer);
        }
    }

    /**
     * Created lazily with kind 0, so view types come from each item's maxSelect.
     */
    public final BaseItemAdapter getAdapter() {
        if (adapter == null) {
            adapter = new TypedAdapter(new DatabaseFactory(12), 0);
        }
        return adapter;
    }

    public final void updateGoodsList() {
        // Expects couponDetails to be set with a goods list. Each entry becomes one item, in the
        // same order.
        List goods = couponDetails.getGoods();
        ArrayList list = new ArrayList<>(goods.size());
        for (GoodsCouponEntity coupon : (List<GoodsCouponEntity>) goods) {
            GoodsCouponItem couponItem = new GoodsCouponItem(coupon, this);
            Reference ownerRef = lifecycleOwnerRef;
            // Items built before setOwner, or after the owner has been collected, get a null
            // owner.
            couponItem.setOwner(ownerRef == null ? null : (LifecycleOwner) ownerRef.get());
            list.add(couponItem);
        }
        getAdapter().submitList(list);
    }

    public final void refresh() {
        Observable request = DataRepository.getInstance().fetchAll()
                .observeOn(MainScheduler.mainThread());
        // Results go to CouponConsumer kind 1, while loadData uses kind 0.
        ResultObserver observer = new ResultObserver(0, new CouponConsumer(this, 1), new ErrorConsumer(25));
        request.subscribe(observer);
        disposables.add(observer);
    }

    public final boolean setCouponDetails(CouponDetails couponDetails) {
        // Equal details are ignored and return false, so a repeated emission raises no
        // notifications.
        if (couponDetails.equals(this.couponDetails)) {
            return false;
        }

        this.couponDetails = couponDetails;

        // Example: goods with optional quantities 0, 2 and 1 give discountCount 2. A null goods
        // list gives 0.
        discountCount = 0;
        if (this.couponDetails.getGoods() != null) {
            for (GoodsCouponEntity goodsCouponEntity : (List<GoodsCouponEntity>) this.couponDetails.getGoods()) {
                if (goodsCouponEntity.getOptionalQty() != 0) {
                    discountCount++;
                }
            }
        }
        notifyChange(295);
        notifyChange(351);
        return true;
    }

    @Override
    public final void setOwner(LifecycleOwner owner) {
        // Replaces any earlier owner reference. Items already built keep the owner they were
        // given.
        lifecycleOwnerRef = new WeakReference<>(owner);
        getAdapter().attachOwner(owner);
    }

    @Override
    public final void onItemClick(View v, Object originalItem, Object item) {
        GoodsEntity rc = (GoodsEntity) originalItem;
        GoodsCouponItem couponItem = (GoodsCouponItem) item;
        // Removes the first stored item from the clicked item's coupon group, so the clicked item
        // replaces it instead of adding a second entry for that group.
        for (int i = 0, size = selectedItems.size(); i < size; i++) {
            GoodsCouponItem item2 = (GoodsCouponItem) selectedItems.get(i);
            if (item2.coupon.getGroup() == couponItem.coupon.getGroup()) {
                selectedItems.remove(i);
                break;
            }
        }
        // Example: stored groups [1, 2] and a click on a group-2 item that has choices give [1,
        // clicked]. If the clicked item has no choices, the group-2 entry is simply dropped.
        if (!couponItem.selectedItems.isEmpty()) {
            selectedItems.add(couponItem);
        }
        notifyChange(295);
    }
}
