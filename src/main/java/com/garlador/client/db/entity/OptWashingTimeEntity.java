package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptWashingTimes; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptWashingTimes")
public class OptWashingTimeEntity extends FixedDictImp {

}
