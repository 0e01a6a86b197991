/*
 * Shows the user's coupons as a paged list. createSource reads the Coupons table with the highest
 * recordId first. createDataSource supplies one CouponPagingSource that loads pages from the
 * server, and mapToItem wraps each CouponDetails in a CouponDetailItem. onInit starts a refresh,
 * and only the first refresh raises the loading flag.
 */
package app.coupon;

import androidx.lifecycle.F_2;
import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.CouponDetails;

import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;

import app.garlador.ui.MultiLayoutAdapter;
import app.garlador.ui.StateCallbackDispatcher;

import factories.DatabaseFactory;

import app.db.query.CouponDao_Impl;
import app.db.query.DaoPagingSource;

import app.vip.ActionDelegate;

//获取优惠券
public class CouponListViewModel extends ListViewModel {

    public boolean isRefreshing;
    public final F_2<Boolean> loading;
    /**
     * True until the first refresh, which is the only refresh that sets loading to true.
     */
    public boolean firstLoad;
    public boolean loaded;
    public CouponPagingSource source;
    public MultiLayoutAdapter pager;


    public CouponListViewModel() {
        super();
        isRefreshing = false;
        firstLoad = true;
        loading = new F_2<>(false);
    }

    @Override
    public final void onInit() {
        refresh();
    }



    @Override
    public final E0.N1_2 createSource() {
        ActionDelegate.getInstance().getClass();
        CouponDao_Impl daoL = AppDatabase.getInstance().couponDao();
        RoomRawQuery acquire = new RoomRawQuery("SELECT * FROM Coupons ORDER BY recordId desc" );

        // The source is built over the CodeCoupons, GoodsCoupons and Coupons tables, while the
        // query itself reads only Coupons.
        return new DaoPagingSource(daoL, acquire, daoL.database, new String[]{
                "CodeCoupons", "GoodsCoupons",
                "Coupons"}, 1);
    }


    //创建分页加载器
    @Override
    public final Q3.A3_2 createDataSource() {
        // Created once and reused, so its moreDataKey survives across calls.
        if (this.source == null) {
            CouponPagingSource CouponPagingSource = new CouponPagingSource();
            CouponPagingSource.moreDataKey = null;
            this.source = CouponPagingSource;
        }

        return this.source;
    }


    @Override
    public final void refresh() {
        if (firstLoad) {
            loading.setValue(Boolean.TRUE);
            isRefreshing = false;

        }
        firstLoad = false;

        super.refresh();
    }


    @Override
    public final ViewTypeAdapter createAdapter() {
        // The adapter is cached in pager, so later calls return the same instance with the same
        // callback.
        if (pager != null) {
            return pager;
        } else {
            MultiLayoutAdapter vipAdapter2 = (pager = new MultiLayoutAdapter(new DatabaseFactory(10), 13));
         vipAdapter2.setCallback(new StateCallbackDispatcher(this, 25));

            return vipAdapter2;
        }
    }


    //将列表数据转换为列表 Item
    @Override
    public final ObservableViewModel mapToItem(Object obj) {
        CouponDetails item = (CouponDetails) obj;

        return new CouponDetailItem(item);
    }

}
