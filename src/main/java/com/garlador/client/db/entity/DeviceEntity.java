/*
 * Room entity for the "Devices" table keyed by deviceId, with every stored field also marked
 * @Expose for Gson serialization. DbTypeConverters turns the pet id list into a single column.
 * nickname is ignored by Room and has only a getter. isContentEqual gives a partial comparison
 * between two devices, and the nested Update class pairs a version number with a raw list of
 * entries.
 */
package com.garlador.client.db.entity;

import app.json.DbTypeConverters;

import com.google.gson.annotations.Expose;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Entity(tableName = "Devices")
@TypeConverters({DbTypeConverters.class})
public class DeviceEntity {
   @Expose
   @PrimaryKey
   private long deviceId;
   @Expose
   private int deviceType;
   @Expose
   private String deviceName;
   @Expose
   private String deviceIcon;
   @Expose
   @TypeConverters({DbTypeConverters.class})
   private List<Long> petIds;
   @Expose
   private Integer newEventCount;
   @Expose
   protected Long addMemberId;
   @Expose
   private String brandName;
   @Expose
   private String viewUrl;
   @Expose
   private Long memberId;

   @Ignore
   private String nickname;

   // Compares id, type, icon, name, event count and pet ids; the other fields are ignored.
   public final boolean isContentEqual(DeviceEntity o) {
      // A null argument is never content-equal.
      if (o == null) {
         return false;
      } else if (this.deviceId == o.deviceId && this.deviceType == o.deviceType && Objects.equals(this.deviceIcon, o.deviceIcon) && Objects.equals(this.deviceName, o.deviceName) && Objects.equals(this.newEventCount, o.newEventCount)) {
         // Both lists null count as equal. One null and the other present, even if empty, falls to
         // the final else and returns false.
         if (this.petIds == null && o.petIds == null) {
            return true;
         } else if (this.petIds != null && o.petIds != null) {
            // Sizes are checked first so the loop below can index both lists without running past
            // either end.
            if (this.petIds.size() != o.petIds.size()) {
               return false;
            } else {
               int i = 0;

               for(int size = this.petIds.size(); i < size; ++i) {
                  // Elements are compared position by position, so [1, 2] against [2, 1] is
                  // unequal even though both hold the same ids.
                  if (!this.petIds.get(i).equals(o.petIds.get(i))) {
                     return false;
                  }
               }

               return true;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   public final long getDeviceId() {
      return this.deviceId;
   }

   public final void setDeviceId(long deviceId) {
      this.deviceId = deviceId;
   }

   public final int getDeviceType() {
      return this.deviceType;
   }

   public final void setDeviceType(int deviceType) {
      this.deviceType = deviceType;
   }

   public final String getDeviceName() {
      return this.deviceName;
   }

   public final void setDeviceName(String deviceName) {
      this.deviceName = deviceName;
   }

   public final String getDeviceIcon() {
      return this.deviceIcon;
   }

   public final void setDeviceIcon(String deviceIcon) {
      this.deviceIcon = deviceIcon;
   }

   public final List getPetIds() {
      return this.petIds;
   }

   public final void setPetIds(List petIds) {
      this.petIds = petIds;
   }

   public final Integer getNewEventCount() {
      return this.newEventCount;
   }

   public final void setNewEventCount(Integer newEventCount) {
      this.newEventCount = newEventCount;
   }

   public final Long getAddMemberId() {
      return this.addMemberId;
   }

   public final void setAddMemberId(Long addMemberId) {
      this.addMemberId = addMemberId;
   }

   public final String getBrandName() {
      return this.brandName;
   }

   public final void setBrandName(String brandName) {
      this.brandName = brandName;
   }

   public final String getViewUrl() {
      return this.viewUrl;
   }

   public final void setViewUrl(String viewUrl) {
      this.viewUrl = viewUrl;
   }

   public final Long getMemberId() {
      return this.memberId;
   }

   public final void setMemberId(Long memberId) {
      this.memberId = memberId;
   }
   public static class Update {
      public long version;
      /**
       * Raw ArrayList, so no element type is enforced on the entries.
       */
      public ArrayList entries;
   }

   public String getNickname() {
      // nickname is @Ignore, so Room never fills it, and this class has no setter for it.
      return nickname;
   }
}
