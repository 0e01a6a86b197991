package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptFoods; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptFoods")
public class OptFoodEntity extends FixedDictImp {

}
