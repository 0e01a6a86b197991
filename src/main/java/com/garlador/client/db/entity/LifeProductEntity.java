/*
 * Room entity for the "LifeProducts" table keyed by a boxed productId, also carrying its brand's
 * id and name. As a ValueHolder its value is the product id, and getDisplayName builds a
 * "brand(product)" label. equals checks the product identity, then the brand identity, then
 * food-type containment. animal is stored but never compared.
 */
package com.garlador.client.db.entity;

import app.model2.ValueHolder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LifeProducts")
public class LifeProductEntity implements ValueHolder {
   @PrimaryKey
   private Integer productId;
   private String productName;
   private Integer brandId;
   private String brandName;
   private String animal;
   private String foodType;

   public final String getDisplayName() {
      // For brand "Oak" and product "Puppy" this gives "Oak(Puppy)". A null name is printed as
      // "null" by string concatenation.
      return brandName + '(' + productName + ')';
   }

   @Override
   public final Object getValue() {
      return this.productId;
   }

   // Equal when product and brand match by id or name and one food type contains the other.
   @Override
   public final boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (!(obj instanceof LifeProductEntity)) {
         return false;
      } else {
         LifeProductEntity that = (LifeProductEntity)obj;
         // The product matches on equal ids or two null ids. Failing that, it falls back to the
         // product name.
         if ((this.productId == null || !this.productId.equals(that.productId)) && this.productId != that.productId) {
            if ((this.productName == null || !this.productName.equals(that.productName)) && this.productName != that.productName) {
               return false;
            }
         }

         // The same id-then-name rule applies to the brand, and both the product and brand steps
         // must pass.
         if ((this.brandId == null || !this.brandId.equals(that.brandId)) && this.brandId != that.brandId) {
            if ((this.brandName == null || !this.brandName.equals(that.brandName)) && this.brandName != that.brandName) {
               return false;
            }
         }

         // Containment in either direction counts, so "wet" against "wet can" is equal.
         if (this.foodType != null && that.foodType != null && (this.foodType.contains(that.foodType) || that.foodType.contains(this.foodType))) {
            return true;
         } else {
            // This is a reference comparison, true when both food types are null or are the same
            // String object.
            return this.foodType == that.foodType;
         }
      }
   }
   public final Integer getProductId() {
      return this.productId;
   }

   public final void setProductId(Integer productId) {
      this.productId = productId;
   }

   public final String getProductName() {
      return this.productName;
   }

   public final void setProductName(String productName) {
      this.productName = productName;
   }

   public final Integer getBrandId() {
      return this.brandId;
   }

   public final void setBrandId(Integer brandId) {
      this.brandId = brandId;
   }

   public final String getBrandName() {
      return this.brandName;
   }

   public final void setBrandName(String brandName) {
      this.brandName = brandName;
   }

   public final String getAnimal() {
      return this.animal;
   }

   public final void setAnimal(String animal) {
      this.animal = animal;
   }

   public final String getFoodType() {
      return this.foodType;
   }

   public final void setFoodType(String foodType) {
      this.foodType = foodType;
   }
}
