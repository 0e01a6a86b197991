/*
 * Device record that keeps its type-specific details as raw JSON in extInfo and decodes them on
 * demand. getDetail picks the target class from getDeviceType: 1 gives a TagEntity, 3 a
 * PetCardDetail, and any other type gives null. Each decoded detail is stamped with this device's
 * id. copyBaseFrom copies the shared base fields from another DeviceEntity and leaves extInfo
 * unchanged.
 */
package com.garlador.client.data;

import com.google.gson.JsonElement;
import com.garlador.client.db.entity.DeviceEntity;
import com.garlador.client.db.entity.PetCardDetail;
import com.garlador.client.db.entity.PetCardEntity;
import com.garlador.client.db.entity.TagEntity;

import app.dateformat.GsonHelper;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

public class ExtendedDevice extends DeviceEntity {

    @Expose
    @SerializedName("extInfo")
    protected JsonElement extInfo;

    public final void setExtInfo(JsonElement extInfo) {
        this.extInfo = extInfo;
    }

    public Object getDetail() {
        int deviceType = getDeviceType();
        switch (deviceType) {
            case 1: {
                JsonElement e = this.extInfo;
                TagEntity tagDetail = (TagEntity) GsonHelper.gson.fromJson(e, (Type) TagEntity.class);
                // Gson returns null for a null extInfo, so a device without details yields null.
                if (tagDetail == null) {
                    return null;
                }

                // This device's id overrides any id parsed from the JSON.
                tagDetail.setDeviceId(getDeviceId());
                return tagDetail;
            }

            case 3: {
                JsonElement e2 = this.extInfo;
                PetCardEntity cardDetail = (PetCardDetail) GsonHelper.gson.fromJson(e2, (Type) PetCardDetail.class);
                if (cardDetail == null) {
                    return null;
                }

                cardDetail.setDeviceId(getDeviceId());
                return cardDetail;
            }
        }
        return null;
    }

    public final void copyBaseFrom(DeviceEntity deviceEntity) {
        setDeviceId(deviceEntity.getDeviceId());
        setDeviceIcon(deviceEntity.getDeviceIcon());
        setDeviceName(deviceEntity.getDeviceName());
        setBrandName(deviceEntity.getBrandName());
        setDeviceType(deviceEntity.getDeviceType());
        setPetIds(deviceEntity.getPetIds());
        setMemberId(deviceEntity.getMemberId());
    }

}
