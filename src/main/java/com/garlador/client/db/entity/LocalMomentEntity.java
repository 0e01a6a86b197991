package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * A moment kept on the device until its upload finishes. Same columns as Moments, in the
 * LocalMoments table.
 */
@Entity(tableName = "LocalMoments")
public class LocalMomentEntity extends MomentEntity {

}
