package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptAllergies; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptAllergies")
public class OptAllergiesEntity extends FixedDictImp {

}
