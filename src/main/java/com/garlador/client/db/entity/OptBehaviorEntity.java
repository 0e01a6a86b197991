package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptBehaviors; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptBehaviors")
public class OptBehaviorEntity extends FixedDictImp {

}
