package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table ReportReasons; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "ReportReasons")
public class ReportReasonEntity extends FixedDictImp {

}
