package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table Brands; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "Brands")
public class BrandEntity extends FixedDictImp {

}
