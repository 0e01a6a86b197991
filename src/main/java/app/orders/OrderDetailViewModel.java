/*
 * Turns a placed order's goods list into rows for goodsAdapter. Items with a non-zero parent id
 * are nested under the top-level item whose goods id matches. A null or empty goods list leaves
 * the adapter unfilled.
 */
package app.orders;

import app.dispatch.MultiTypeAdapter;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;

import com.garlador.client.db.entity.GoodsInOrderEntity;
import com.garlador.client.db.entity.OrderDetail;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class OrderDetailViewModel extends OwnerBoundViewModel {
    public final OrderDetail orderDetail;
    public MultiTypeAdapter goodsAdapter;
    public OrderDetailViewModel(OrderDetail orderDetail) {

        this.orderDetail = orderDetail;

        if (orderDetail != null && orderDetail.goodsList != null && !orderDetail.goodsList.isEmpty()) {
            ArrayList<GoodsInOrderViewModel> viewModels = new ArrayList<>();
            HashMap<Long, List<GoodsInOrderViewModel>> subItems = new HashMap<>();
            for (GoodsInOrderEntity entity : orderDetail.goodsList) {
                // Parents and children reach the same map list, by goods id and by parent id, so
                // their order in goodsList does not matter.
                if (entity.getParentId() == null || entity.getParentId() == 0) {
                    // A child whose parent id matches no top-level item goes into a list that no
                    // row holds, so it is not shown.
                    List<GoodsInOrderViewModel> subItem = MultiTypeAdapter.getOrCreateList(subItems, entity.getGoodsId());
                    GoodsInOrderViewModel m = new GoodsInOrderViewModel(entity, subItem, 2);
                    viewModels.add(m);
                } else {
                    GoodsInOrderViewModel m = new GoodsInOrderViewModel(entity);
                    MultiTypeAdapter.getOrCreateList(subItems, entity.getParentId()).add(m);
                }
            }

            createAdapter().submitList(viewModels);
        }
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        // Created lazily; the constructor's submitList creates it on first call.
        if (goodsAdapter == null) {
            goodsAdapter = new MultiTypeAdapter(6);
        }
        return goodsAdapter;
    }
}
