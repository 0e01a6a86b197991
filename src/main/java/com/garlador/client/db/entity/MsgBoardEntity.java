package com.garlador.client.db.entity;

import androidx.room.Entity;

/**
 * Room table MessageBoards; the id and content columns come from FixedDictImp.
 */
@Entity(tableName = "MessageBoards")
public class MsgBoardEntity extends FixedDictImp {

}
