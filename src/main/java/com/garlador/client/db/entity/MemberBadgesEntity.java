/*
 * Room join table "MemberBadges" linking a member id to badge image strings. It is keyed by the
 * pair, so each member holds a given badge image at most once.
 */
package com.garlador.client.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(
   tableName = "MemberBadges",
   primaryKeys = {"memberId", "badgeImg"}
)
public class MemberBadgesEntity {
   private long memberId;
   // Part of the composite key, so Room requires it to be non-null.
   @NonNull
   private String badgeImg;

   public final long getMemberId() {
      return this.memberId;
   }

   public final void setMemberId(long memberId) {
      this.memberId = memberId;
   }

   @NonNull
   public final String getBadgeImg() {
      return this.badgeImg;
   }

   public final void setBadgeImg(@NonNull String badgeImg) {
      this.badgeImg = badgeImg;
   }
}
