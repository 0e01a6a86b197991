/*
 * Receives the results of coupon requests for a CouponDetailViewModel, with type choosing the
 * branch. Type 0 stores the fetched coupon details. For coupon type 2 it also requests the used
 * coupon by record id, and that response passes through ActionDispatcher kind 13 into a new
 * CouponCallback of type 2. Type 1 stores a chosen address. Type 2, and any other value, stores
 * details together with their address. The address branches notify change ids 207, 244, 5 and 152
 * on the view model.
 */
package app.coupon;

import com.google.gson.JsonObject;
import com.garlador.client.db.entity.CouponDetails;
import com.garlador.client.network.data.ResponseData;

import device.DeviceUtil;

import api.VipApi;

import app.vip.ActionDelegate;
import app.vip.CouponDetailsWithAddress;

import app.address.AddressHolder;

public final class CouponCallback implements Pa.b_2 {

    public final int type;
    public final CouponDetailViewModel target;

    public CouponCallback(CouponDetailViewModel target, int type) {
        this.type = type;
        this.target = target;
    }


    @Override
    public final void accept(Object obj) {
        switch (this.type) {

            case 0: {
                CouponDetails couponDetails = (CouponDetails) obj;
                this.target.setCouponDetails(couponDetails);
                this.target.updateGoodsList();
                // Coupon type 1 triggers a refresh, type 2 fetches details with address by
                // recordId, and other types do neither.
                if (this.target.couponDetails.getCouponType() == 1) {
                    this.target.refresh();
                } else if (this.target.couponDetails.getCouponType() == 2) {
                    //获取优惠卡详情
                    ActionDelegate delegate = ActionDelegate.getInstance();
                    long recordId = this.target.couponDetails.getRecordId();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("uuid", DeviceUtil.getUuid());
                    jsonObject.addProperty("recordId", Long.valueOf(recordId));
                    La.k<ResponseData<CouponDetailsWithAddress>> request = ((VipApi) delegate.target).getUsedCoupon(jsonObject);
                    La.j_2 io = eb.f_2.b;
                    Wa.e_2 scheduled = request.g(io).c(io);
                    La.k result = new Wa.c_2(scheduled, new ActionDispatcher(13), 0).c(Ma.b_2.a());
                    Ta.c_2 observer = new Ta.c_2(0, new CouponCallback(this.target, 2), new app.work.TaskDispatcher(25));
                    result.e(observer);
                    // The observer is registered with the view model's disposables so it stays
                    // tied to that view model.
                    this.target.disposables.b(observer);
                }
                // Set for every fetched coupon, whatever its type.
                this.target.loaded = true;
                return;
            }

            case 1: {
                AddressHolder.AddressDetail detail = (AddressHolder.AddressDetail) obj;

                this.target.selectionCallback = detail;
                CouponDetailViewModel couponDetailViewModel = this.target;
                couponDetailViewModel.notifyChange(207);
                couponDetailViewModel.notifyChange(244);
                couponDetailViewModel.notifyChange(5);

                couponDetailViewModel.notifyChange(152);

                return;
            }


            default: {
                CouponDetailsWithAddress detail = (CouponDetailsWithAddress) obj;

                // The goods list is rebuilt only when setCouponDetails returns true. The address
                // is stored either way.
                if (this.target.setCouponDetails(detail)) {
                    this.target.updateGoodsList();
                }


                this.target.selectionCallback = detail.address;
                CouponDetailViewModel couponDetailViewModel = this.target;
                couponDetailViewModel.notifyChange(207);
                couponDetailViewModel.notifyChange(244);
                couponDetailViewModel.notifyChange(5);

                couponDetailViewModel.notifyChange(152);

                return;
            }
        }
    }


}
