/*
 * Room entity for the "Events" table keyed by activityId. Each row holds an activity's title,
 * cover url, type and status codes, start and end times, a router string with its type, a join
 * count and an array of member profile urls. equals compares every one of these fields. It checks
 * Strings null-safely and checks the array element by element.
 */
package com.garlador.client.db.entity;

import util.EqualityUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity(tableName = "Events")
public class EventEntity {
   @PrimaryKey
   private long activityId;
   private String title;
   private String coverUrl;
   private int type;
   private int status;
   private long timeStart;
   private long timeEnd;
   private String router;
   private int routerType;
   private int joinCount;
   /**
    * The setter stores the given array reference and the getter returns it, so changing the array
    * afterwards also changes this entity.
    */
   private String[] memberProfileUrls;

   @Override
   public final boolean equals(Object obj) {
      if (obj == null) {
         return false;
      } else if (obj instanceof EventEntity) {
         EventEntity that = (EventEntity)obj;
         // Strings go through Objects.equals, which treats two nulls as equal. The url array goes
         // through EqualityUtils.equalArrays, because Object.equals on arrays would only compare
         // references.
         return this.activityId == that.activityId && Objects.equals(this.title, that.title) && Objects.equals(this.coverUrl, that.coverUrl) && this.type == that.type && this.status == that.status && this.timeStart == that.timeStart && this.timeEnd == that.timeEnd && Objects.equals(this.router, that.router) && this.routerType == that.routerType && this.joinCount == that.joinCount && EqualityUtils.equalArrays(this.memberProfileUrls, that.memberProfileUrls);
      } else {
         return false;
      }
   }
   public final long getActivityId() {
      return this.activityId;
   }

   public final void setActivityId(long activityId) {
      this.activityId = activityId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final void setTitle(String title) {
      this.title = title;
   }

   public final String getCoverUrl() {
      return this.coverUrl;
   }

   public final void setCoverUrl(String coverUrl) {
      this.coverUrl = coverUrl;
   }

   public final int getType() {
      return this.type;
   }

   public final void setType(int type) {
      this.type = type;
   }

   public final int getStatus() {
      return this.status;
   }

   public final void setStatus(int status) {
      this.status = status;
   }

   public final long getTimeStart() {
      return this.timeStart;
   }

   public final void setTimeStart(long timeStart) {
      this.timeStart = timeStart;
   }

   public final long getTimeEnd() {
      return this.timeEnd;
   }

   public final void setTimeEnd(long timeEnd) {
      this.timeEnd = timeEnd;
   }

   public final String getRouter() {
      return this.router;
   }

   public final void setRouter(String router) {
      this.router = router;
   }

   public final int getRouterType() {
      return this.routerType;
   }

   public final void setRouterType(int routerType) {
      this.routerType = routerType;
   }

   public final int getJoinCount() {
      return this.joinCount;
   }

   public final void setJoinCount(int joinCount) {
      this.joinCount = joinCount;
   }

   public final String[] getMemberProfileUrls() {
      return this.memberProfileUrls;
   }

   public final void setMemberProfileUrls(String[] memberProfileUrls) {
      this.memberProfileUrls = memberProfileUrls;
   }
}
