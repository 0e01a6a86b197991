/*
 * Room entity for the "GoodsCoupons" table with the composite key recordId and group, so one
 * coupon record can have several groups. Each group carries an optional quantity and a list of
 * goods. goodsIds is ignored by Room and has only a getter. CouponDetails loads these rows through
 * its relation on recordId.
 */
package com.garlador.client.db.entity;

import util.EqualityUtils;

import androidx.room.Entity;
import androidx.room.Ignore;

import java.util.List;

@Entity(
   tableName = "GoodsCoupons",
   primaryKeys = {"recordId", "group"}
)
public class GoodsCouponEntity {
   // recordId is the column CouponDetails joins its goods relation on.
   private long recordId;
   private int group;
   private int optionalQty;
   // This list has no converter declared in this class, so storing it relies on one registered
   // elsewhere for the database.
   private List<GoodsEntity> goodsList;

   @Ignore
   private List<Long> goodsIds;

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (other instanceof GoodsCouponEntity) {
         GoodsCouponEntity o = (GoodsCouponEntity)other;
         // goodsList is compared with EqualityUtils.equalLists, and goodsIds is not part of
         // equality.
         return this.recordId == o.recordId && this.group == o.group && this.optionalQty == o.optionalQty && EqualityUtils.equalLists(this.goodsList, o.goodsList);
      } else {
         return false;
      }
   }
   public final long getRecordId() {
      return this.recordId;
   }

   public final void setRecordId(long recordId) {
      this.recordId = recordId;
   }

   public final int getGroup() {
      return this.group;
   }

   public final void setGroup(int group) {
      this.group = group;
   }

   public final int getOptionalQty() {
      return this.optionalQty;
   }

   public final void setOptionalQty(int optionalQty) {
      this.optionalQty = optionalQty;
   }

   public final List getGoodsList() {
      return this.goodsList;
   }

   public final void setGoodsList(List goodsList) {
      this.goodsList = goodsList;
   }

   public List<Long> getGoodsIds() {
      return goodsIds;
   }
}
