package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table OptExerciseTimes; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "OptExerciseTimes")
public class OptExerciseTimeEntity extends FixedDictImp {

}
