/*
 * Submits a coupon-use request when clicked. It checks the coupon status, the selection and a
 * chosen address, then disables the clicked view. It turns each selected coupon item into a
 * GoodsGroup and sends uuid, record id, address id and the groups as JSON through
 * VipApi.useCoupon. The resulting observer is added to the view model's disposables.
 */
package app.ui.binding;

import android.view.View;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.GoodsEntity;

import java.util.ArrayList;

import api.VipApi;
import app.coupon.CouponDetailViewModel;
import app.coupon.GoodsCouponItem;
import app.dateformat.GsonHelper;
import app.device.tag.ViewActionConsumer;
import app.vip.ActionDelegate;
import app.vip.GoodsGroup;
import device.DeviceUtil;
import message.MessageUtil;

public final class SubmitRecordClickListener implements View.OnClickListener {
    public CouponDetailViewModel value;

    @Override
    public void onClick(View arg0) {
        CouponDetailViewModel viewModel = this.value;

        // Only status 1 proceeds; any other status, like a null selection below, returns silently
        // without a message.
        if (viewModel.couponDetails.getStatusUse() != 1) {
            return;
        }

        if (viewModel.selectedItems == null) {
            return;
        }

        // Without a selection callback, whose id becomes the addressId, a message is shown instead
        // of sending the request.
        if (viewModel.selectionCallback == null) {
            MessageUtil.show(arg0, 2132018170, 0);
            return;
        }

        // Disabled before the request is built, so the view stops taking further clicks and cannot
        // fire a second request.
        arg0.setEnabled(false);

        ArrayList<GoodsGroup> goodsSelect = new ArrayList<>(viewModel.discountCount);

        for (GoodsCouponItem item : (ArrayList<GoodsCouponItem>) viewModel.selectedItems) {
            GoodsGroup goodsGroup = new GoodsGroup();
            goodsGroup.group = item.coupon.getGroup();
            // The list starts with the coupon's own goods ids and then gets each selected entity's
            // id; for example, [3] plus entities 7 and 9 gives [3, 7, 9].
            goodsGroup.goodsIdList = new ArrayList<>(item.coupon.getGoodsIds());
            for (GoodsEntity goodsEntity : (java.util.List<GoodsEntity>) item.selectedItems) {
                goodsGroup.goodsIdList.add(goodsEntity.getId());
            }
            goodsSelect.add(goodsGroup);
        }

        ActionDelegate delegate = ActionDelegate.getInstance();
        long recordId = viewModel.couponDetails.getRecordId();
        long addressId = viewModel.selectionCallback.id;

        JsonObject params = new JsonObject();
        params.addProperty("uuid", DeviceUtil.uuid());
        params.addProperty("recordId", Long.valueOf(recordId));
        params.addProperty("addressId", Long.valueOf(addressId));
        params.add("goodsSelect", GsonHelper.gson.toJsonTree(goodsSelect));

        La.k observable = ((VipApi) delegate.target).useCoupon(params)
                .g(eb.f_2.b)
                .c(Ma.b_2.a());

        ViewActionConsumer onSuccess = new ViewActionConsumer(arg0, 9);
        ViewActionConsumer onError = new ViewActionConsumer(arg0, 10);

        Ta.c_2 observer = new Ta.c_2(0, onSuccess, onError);
        observable.e(observer);
        viewModel.disposables.b(observer);
    }
}
