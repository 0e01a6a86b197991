/*
 * Room entity for the "Articles_Favorite" table, one row per knowledgeId, holding an article's
 * title, url, favorite flag and two timestamps. Room reads and writes each column through its
 * getter and setter pair. equals compares only the key, the favorite flag and timeFavorite, so two
 * instances that differ only in title, url or time are still equal.
 */
package com.garlador.client.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "Articles_Favorite")
public class ArticleEntity {
   @PrimaryKey
   private long knowledgeId;
   private String title;
   private String url;
   private boolean favorite;
   /**
    * Boxed so that an article without a favorite time can hold null.
    */
   private Long timeFavorite;
   private long time;

   @Override
   public boolean equals(Object other) {
      if (other == null) {
         return false;
      } else if (!(other instanceof ArticleEntity)) {
         return false;
      } else {
         ArticleEntity o = (ArticleEntity)other;
         // The timeFavorite test passes when both Longs are equal or both are null. For example,
         // 5L against 5L matches, null against null matches, and null against 5L does not.
         return this.knowledgeId == o.knowledgeId && this.favorite == o.favorite && (this.timeFavorite != null && this.timeFavorite.equals(o.timeFavorite) || this.timeFavorite == o.timeFavorite);
      }
   }
   public final long getKnowledgeId() {
      return this.knowledgeId;
   }

   public final void setKnowledgeId(long knowledgeId) {
      this.knowledgeId = knowledgeId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getUrl() {
      return this.url;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final boolean getFavorite() {
      return this.favorite;
   }

   public final void setFavorite(boolean favorite) {
      this.favorite = favorite;
   }

   public final Long getTimeFavorite() {
      return this.timeFavorite;
   }

   public final void setTimeFavorite(Long timeFavorite) {
      this.timeFavorite = timeFavorite;
   }

   public final long getTime() {
      return this.time;
   }

   public final void setTime(long time) {
      this.time = time;
   }
}
