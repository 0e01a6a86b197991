/*
 * Room relation class that extends CouponEntity with the coupon's code row and its goods-coupon
 * rows, both joined on recordId. Room fills couponCode and goods from their own tables when a
 * CouponDetails is queried. subType is ignored by Room and has only a getter. equals defers first
 * to CouponEntity's equality, then compares the code coupon and the goods lists.
 */
package com.garlador.client.db.entity;

import util.EqualityUtils;

import androidx.room.Ignore;
import androidx.room.Relation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CouponDetails extends CouponEntity {
   @Relation(
      parentColumn = "recordId",
      entityColumn = "recordId"
   )
   private CodeCouponEntity couponCode;
   @Relation(
      parentColumn = "recordId",
      entityColumn = "recordId"
   )
   private List<GoodsCouponEntity> goods;

   @Ignore
   private int subType;

   @Override
   public final boolean equals(Object other) {
      // The parent fields decide first. Only when they match is the type checked, so the two
      // relation fields are compared only between two CouponDetails.
      if (!super.equals(other)) {
         return false;
      } else {
         if (other instanceof CouponDetails) {
            CouponDetails o = (CouponDetails)other;
            if (!Objects.equals(this.couponCode, o.couponCode)) {
               return false;
            }

            // The goods lists are compared through EqualityUtils.equalLists, and subType plays no
            // part in equality.
            return EqualityUtils.equalLists(this.goods, o.goods);
         }

         return false;
      }
   }
   public final CodeCouponEntity getCouponCode() {
      return this.couponCode;
   }

   public final List getGoods() {
      return this.goods;
   }

   public final void setCouponCode(CodeCouponEntity couponCode) {
      this.couponCode = couponCode;
   }

   public final void setGoods(ArrayList goods) {
      this.goods = goods;
   }

   public int getSubType() {
      return subType;
   }
}
