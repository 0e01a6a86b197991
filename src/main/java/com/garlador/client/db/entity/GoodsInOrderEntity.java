/*
 * Room entity for the "GoodsInOrders" table, one row per goods item within an order. It is keyed
 * by the pair orderId and goodsId, so a goods id can appear in many orders but only once per
 * order. props and price are stored through the ItemProp and ProductPrice classes named as their
 * type converters. The SKU list is not persisted and has only a getter. No equals is defined, so
 * instances compare by identity.
 */
package com.garlador.client.db.entity;

import app.model2.ProductPrice;
import app.model2.ItemProp;
import app.model2.SkuInfo;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.TypeConverters;

@Entity(
   tableName = "GoodsInOrders",
   primaryKeys = {"orderId", "goodsId"}
)
public class GoodsInOrderEntity {
   // Part of the composite primary key. As a boxed type it needs @NonNull, because Room rejects
   // nullable primary key columns.
   @NonNull
   private Long orderId;
   // Boxed, so a row without a parent keeps null here.
   private Long parentId;
   private long goodsId;
   private String goodsName;
   private int type;
   private String description;
   private String goodsImg;
   // The ItemProp class itself is named as the converter, so it must supply Room's conversion
   // methods for the array.
   @TypeConverters({ItemProp.class})
   private ItemProp[] props;
   // ProductPrice likewise acts as its own converter for this single value.
   @TypeConverters({ProductPrice.class})
   private ProductPrice price;
   // Room never fills this field, and this class has no setter for it, so it stays null unless
   // assigned elsewhere.
   @Ignore
   private SkuInfo[] skuList;

   public final Long getOrderId() {
      return this.orderId;
   }

   public final void setOrderId(Long orderId) {
      this.orderId = orderId;
   }

   public final Long getParentId() {
      return this.parentId;
   }

   public final void setParentId(Long parentId) {
      this.parentId = parentId;
   }

   public final long getGoodsId() {
      return this.goodsId;
   }

   public final void setGoodsId(long goodsId) {
      this.goodsId = goodsId;
   }

   public final String getGoodsName() {
      return this.goodsName;
   }

   public final void setGoodsName(String goodsName) {
      this.goodsName = goodsName;
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final String getDescription() {
      return this.description;
   }

   public final void setDescription(String description) {
      this.description = description;
   }

   public final String getGoodsImg() {
      return this.goodsImg;
   }

   public final void setGoodsImg(String goodsImg) {
      this.goodsImg = goodsImg;
   }

   public final ItemProp[] getProps() {
      return this.props;
   }

   public final void setProps(ItemProp[] props) {
      this.props = props;
   }

   public final ProductPrice getPrice() {
      return this.price;
   }

   public final void setPrice(ProductPrice price) {
      this.price = price;
   }

   public final SkuInfo[] getSkuList() {
      return this.skuList;
   }
}
