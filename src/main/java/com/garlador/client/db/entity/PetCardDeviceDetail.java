/*
 * Adds to a device a Room relation that loads its PetCardDetail by deviceId. It falls back to the
 * parent's detail when none was loaded, and mirrors any detail that is set into the parent as a
 * JSON tree.
 */
package com.garlador.client.db.entity;

import androidx.room.Relation;

import app.dateformat.GsonHelper;

import com.garlador.client.data.ExtendedDevice;

public class PetCardDeviceDetail extends ExtendedDevice {
    @Relation(
            parentColumn = "deviceId",
            entityColumn = "deviceId",
            entity = PetCardDetail.class
    )
    private PetCardDetail extInfo;

    @Override
    public PetCardDetail getDetail() {
        if (extInfo == null)
            extInfo = (PetCardDetail) super.getDetail();

        return extInfo;
    }

    public void setExtInfo(PetCardDetail extInfo) {
        this.extInfo = extInfo;
        super.setExtInfo(GsonHelper.gson.toJsonTree(extInfo));
    }
}
