package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table CareServices; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "CareServices")
public class CareServicesEntity extends FixedDictImp {

}
