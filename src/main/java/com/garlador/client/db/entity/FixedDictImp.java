/*
 * Dictionary entry with an integer id and text content, exposed as a ValueHolder whose value is
 * the id. Several accessors return the same two fields under different static types. equals looks
 * only at content, so two entries with different ids but the same text are equal.
 */
package com.garlador.client.db.entity;

import app.model2.ValueHolder;

import androidx.room.PrimaryKey;

public class FixedDictImp implements ValueHolder {
   @PrimaryKey
   private int id;
   private String content;

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof FixedDictImp)) {
         return false;
      } else {
         FixedDictImp o = (FixedDictImp)other;
         // Content matches when both Strings are equal or both are null, and id is not compared at
         // all.
         return this.content != null && this.content.equals(o.content) || this.content == o.content;
      }
   }
   public final String getContent() {
      return this.content;
   }

   public final void setContent(String content) {
      this.content = content;
   }

   public final int getId() {
      return this.id;
   }

   public final void setId(int id) {
      this.id = id;
   }

   @Override
   public final Object getValue() {
      // The int id is boxed to Integer, the same value getBoxedId returns.
      return this.id;
   }

   public final Integer getBoxedId() {
      return this.id;
   }
   /**
    * Same reference as getContent, typed as Object.
    */
   public final Object getContentAsObject() {
      return this.content;
   }
   public final String getContentString() {
      return this.content;
   }
}
