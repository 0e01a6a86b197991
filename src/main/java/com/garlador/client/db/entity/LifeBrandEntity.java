/*
 * Room entity for the "LifeBrands" table keyed by a boxed brandId, exposed as a ValueHolder with
 * the id as its value and the brand name as its label. type and animal are stored but take no part
 * in equals. equals matches loosely, on identity fields and a containment test on food type,
 * rather than on every column.
 */
package com.garlador.client.db.entity;

import app.model2.ValueHolder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "LifeBrands")
public class LifeBrandEntity implements ValueHolder {
   @PrimaryKey
   private Integer brandId;
   private String brandName;
   private String type;
   private String animal;
   private String foodType;

   public final String getBrandLabel() {
      return this.brandName;
   }

   @Override
   public final Object getValue() {
      // The boxed id can be null when no id has been set.
      return this.brandId;
   }

   // Equal when id or name match and one food type contains the other.
   @Override
   public final boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (!(obj instanceof LifeBrandEntity)) {
         return false;
      } else {
         LifeBrandEntity that = (LifeBrandEntity)obj;
         // Ids match when equal or both null. Only when they differ is the name tried, so the same
         // name with different ids still passes this step.
         if ((this.brandId == null || !this.brandId.equals(that.brandId)) && this.brandId != that.brandId) {
            if ((this.brandName == null || !this.brandName.equals(that.brandName)) && this.brandName != that.brandName) {
               return false;
            }
         }

         // The food types must contain one another in either direction. For example, "dry" against
         // "dry kibble" passes because the second contains the first. Two nulls pass through the
         // reference check at the end, while one null and one set value returns false.
         if (this.foodType == null || that.foodType == null || !this.foodType.contains(that.foodType)) {
            String otherFoodType = that.foodType;
            if ((otherFoodType == null || this.foodType == null || !otherFoodType.contains(this.foodType)) && this.foodType != that.foodType) {
               return false;
            }
         }

         return true;
      }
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

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      this.type = type;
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
