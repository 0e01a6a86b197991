package app.vip;

import com.garlador.client.db.entity.CouponDetails;

import app.json.JsonKey;

import app.addressdata.AddressHolder;

/**
 * Coupon details plus the shipping address read from the "address" key.
 */
public class CouponDetailsWithAddress extends CouponDetails {

    @JsonKey("address")
    public AddressHolder.AddressDetail address;

}
