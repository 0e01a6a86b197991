/*
 * Extends the coupon details with the shipping address Gson maps from the "address" key.
 */
package app.vip;

import com.garlador.client.db.entity.CouponDetails;

import com.google.gson.annotations.SerializedName;

import app.address.AddressHolder;

public class CouponDetailsWithAddress extends CouponDetails {

    @SerializedName("address")
    public AddressHolder.AddressDetail address;

}
