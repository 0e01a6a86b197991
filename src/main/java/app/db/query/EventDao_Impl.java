package app.db.query;

import com.garlador.client.db.AppDatabase_Impl;

/**
 * Events DAO: the list is paged by DaoPagingSource kind 2 (rows read by RawQueryReader kind 5)
 * and stored by QueryAction kind 17 through the Events insert adapter.
 */
public final class EventDao_Impl {
  public final AppDatabase_Impl database;

  public final TableInsertAdapter eventInsertAdapter;

  public EventDao_Impl(AppDatabase_Impl database) {
    this.database = database;
    this.eventInsertAdapter = new TableInsertAdapter(13);
  }
}
