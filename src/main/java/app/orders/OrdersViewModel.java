/*
 * Supplies the orders list paging. Rows are read from the local Orders table, newest id first, and
 * OrderPagingSource fetches pages from the network. The paging adapter is built once with a state
 * callback. Only the first refresh turns on the loading state.
 */
package app.orders;

import app.dispatch.DiffCallback;
import app.db.query.DaoPagingSource;
import app.db.query.MessageHandler;
import app.network.HealthDialogClickListener;
import app.garlador.ui.StateCallbackDispatcher;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.ui.support.MultiTypeAdapter;
import E0.N1_2;
import Q3.A3_2;

import androidx.lifecycle.F_2;
import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

public class OrdersViewModel extends BaseLoadViewModel {

    public MultiTypeAdapter ordersPager;
    public final F_2 loadingState = new F_2(false);
    public OrderPagingSource pagingSource;
    public boolean loadingMore = false;
    public boolean firstLoad = true;
    public boolean pendingRefresh = false;

    public OrdersViewModel() {
    }

    @Override
    public final void onLoad() {
        refresh();
    }

    @Override
    public final void refresh() {
        // Only the first refresh sets loading to true and clears pendingRefresh; later calls go
        // straight to the superclass.
        if(firstLoad) {
            loading.setValue(Boolean.TRUE);
            pendingRefresh = false;
        }

        firstLoad = false;
        super.refresh();
    }

    @Override
    public final N1_2 createSource() {
        HealthDialogClickListener.getInstance();
        MessageHandler dao = AppDatabase.getInstance().orderDao();
        // Sorted by orderId descending, so the highest order id comes first.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Orders ORDER BY orderId DESC");
        // Both table names are passed to the source along with the query, although the query
        // itself reads Orders only.
        String[] tables = {"GoodsInOrders", "Orders"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.lock;
        return new DaoPagingSource(dao, query, database, tables, 7);
    }

    @Override
    public final A3_2 createUpdateHelper() {
        // One OrderPagingSource is kept, so every update reuses the same instance and its cursor
        // field.
        if (pagingSource == null)
            pagingSource = new OrderPagingSource();
        return pagingSource;
    }

    @Override
    public final PagingBindingAdapter createPagingAdapter() {
        // Built once, and the state callback is attached only at that point.
        if (ordersPager == null) {
            ordersPager = new MultiTypeAdapter(new DiffCallback(24), 3);
            ordersPager.setStateCallback(new StateCallbackDispatcher(this, 6));
        }
        return ordersPager;
    }
}
