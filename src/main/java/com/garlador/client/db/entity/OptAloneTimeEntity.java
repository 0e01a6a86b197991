package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptAloneTimes; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptAloneTimes")
public class OptAloneTimeEntity extends FixedDictImp {

}
