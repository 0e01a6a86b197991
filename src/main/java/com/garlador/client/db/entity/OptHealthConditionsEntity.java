package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptHealthConditions; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptHealthConditions")
public class OptHealthConditionsEntity extends FixedDictImp {

}
