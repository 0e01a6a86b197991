package app.orders;

import androidx.paging.LoadType;
import androidx.paging.PagingState;
import La.j_2;
import La.k;

import Q3.A3_2;

import app.callback.TaskCallback;
import device.DeviceUtil;
import app.network.HealthDialogClickListener;
import app.session.SessionManager;

import api.VipOrderApi;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.OrderDetail;
import com.garlador.client.network.data.ResponseDataV2;

public final class OrderPagingSource extends A3_2 {

    public String cursor;

    public OrderPagingSource() {
        cursor = null;
    }

    @Override
    public final k d(LoadType loadType, PagingState loadParams) {
        String moreData = null;

        // Append sends the stored cursor. Without one, it falls back to the id of the OrderDetail
        // from loadParams.lastItemOrNull(). If that is also null, moreData is left out.
        if (loadType == LoadType.APPEND) {
            if (cursor == null) {
                OrderDetail detail = (OrderDetail) loadParams.lastItemOrNull();
                if (detail != null) {
                    moreData = String.valueOf(detail.getOrderId());
                }
            }
            else moreData = cursor;
        } else if (loadType == LoadType.PREPEND) {
            // Prepend always gives an empty result, so pages only grow at the end.
            return SessionManager.mediatorResult(true);
        }

        HealthDialogClickListener manager = HealthDialogClickListener.getInstance();
        // Refresh and the other load types read their page size from different fields of
        // loadParams.getConfig().
        int size = loadType == LoadType.REFRESH ? loadParams.getConfig().initialLoadSize : loadParams.getConfig().pageSize;
        JsonObject body = new JsonObject();
        body.addProperty("uuid", DeviceUtil.getUuid());
        if (moreData != null) {
            body.addProperty("moreData", moreData);
        }
        body.addProperty("size", Integer.valueOf(size));
        k<ResponseDataV2<OrderDetail>> request = ((VipOrderApi) manager.api).listOrders(body);
        j_2 scheduler = eb.f_2.b;
        // Both subscribing and observing use the same scheduler.
        // A failed request ends the load with an error result, as the task list does.
        return new Wa.c_2(new Wa.c_2(request.g(scheduler).c(scheduler), new TaskCallback(2, this, loadType), 1),
                new app.events2.MultiTypeEventHandler(26), 2);
    }
}
