/*
 * Pairs an ExtendedDevice with its TagEntity row, which Room loads through the @Relation on
 * deviceId. It mirrors that entity into the superclass as a Gson JSON tree, either when the entity
 * is set or on an explicit sync.
 */
package com.garlador.client.db.entity;

import androidx.room.Ignore;
import androidx.room.Relation;

import com.google.gson.JsonElement;

import app.dateformat.GsonHelper;

import com.garlador.client.data.ExtendedDevice;

public class TagDetail extends ExtendedDevice {

  @Relation(parentColumn = "deviceId", entityColumn = "deviceId")
  private TagEntity extInfo;

  @Ignore
  private UserTag userTag = new UserTag();

  public final void setExtInfo(TagEntity extInfo) {
    this.extInfo = extInfo;
    ExtendedDevice extDevice = this;
    // Serialising here keeps the superclass JSON copy in step with the field just stored.
    JsonElement je = GsonHelper.gson.toJsonTree(extInfo);
    extDevice.setExtInfo(je);
  }

  /**
   * Call this after changing the cached TagEntity in place, because such edits do not otherwise
   * reach the superclass JSON.
   */
  public final void syncExtInfo() {
    TagEntity extInfo = this.extInfo;
    ExtendedDevice extDevice = this;
    JsonElement je = GsonHelper.gson.toJsonTree(extInfo);
    extDevice.setExtInfo(je);
  }

  public final boolean isSameDetail(TagDetail newTagDetail) {
    // The two getDetail calls fill both extInfo caches before the direct extInfo comparison runs.
    if (isContentEqual(newTagDetail) && getDetail().isContentEqual(newTagDetail.getDetail())){
      return extInfo.isContentEqual(newTagDetail.extInfo);
    }
    return false;
  }

  /**
   * Cache the extended device info
   */
  @Override
  public final TagEntity getDetail() {
    if (extInfo == null) {
      // The cast requires the superclass detail to be a TagEntity, otherwise it throws
      // ClassCastException.
      extInfo = (TagEntity) super.getDetail();
    }
    return extInfo;
  }

  public UserTag getUserTag() {
    return userTag;
  }

  /**
   * The user's own description of the tag, as sent by the server.
   */
  public static class UserTag {
    private String description;

    public String getDescription() {
      return description;
    }
  }
}
