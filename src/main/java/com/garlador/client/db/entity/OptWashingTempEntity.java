package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptWashingTemps; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptWashingTemps")
public class OptWashingTempEntity extends FixedDictImp {

}
