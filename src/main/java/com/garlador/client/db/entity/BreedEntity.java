/*
 * Room entity for the "Breeds" table keyed by breedId, also usable as a ValueHolder. getValue
 * yields the id and getBreedLabel yields the name for display. equals compares id, name, hot flag
 * and icon, and leaves type out, so two rows that differ only in type are equal.
 */
package com.garlador.client.db.entity;

import app.model2.ValueHolder;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Breeds")
public class BreedEntity implements ValueHolder {
   @PrimaryKey
   private int breedId;
   private String breedName;
   private boolean hot;
   private String icon;
   private String type;

   public final String getBreedLabel() {
      return this.breedName;
   }

   @Override
   public final Object getValue() {
      // The int id is auto-boxed, so callers receive an Integer. Comparing it with equals against
      // a Long of the same number gives false.
      return this.breedId;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof BreedEntity)) {
         return false;
      } else {
         BreedEntity o = (BreedEntity)other;
         // Each String pair counts as matching when both are equal or both are null.
         return this.breedId == o.breedId && (this.breedName != null && this.breedName.equals(o.breedName) || this.breedName == o.breedName) && this.hot == o.hot && (this.icon != null && this.icon.equals(o.icon) || this.icon == o.icon);
      }
   }

   public final int getBreedId() {
      return this.breedId;
   }

   public final void setBreedId(int breedId) {
      this.breedId = breedId;
   }

   public final String getBreedName() {
      return this.breedName;
   }

   public final void setBreedName(String breedName) {
      this.breedName = breedName;
   }

   public final boolean isHot() {
      return this.hot;
   }

   public final void setHot(boolean hot) {
      this.hot = hot;
   }

   public final String getIcon() {
      return this.icon;
   }

   public final void setIcon(String icon) {
      this.icon = icon;
   }

   public final String getType() {
      return this.type;
   }

   public final void setType(String type) {
      this.type = type;
   }
}
