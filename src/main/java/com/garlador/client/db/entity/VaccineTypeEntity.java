package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table VaccineTypes; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "VaccineTypes")
public class VaccineTypeEntity extends FixedDictImp {

}
