package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table DewormingTypes; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "DewormingTypes")
public class DewormingTypeEntity extends FixedDictImp {

}
