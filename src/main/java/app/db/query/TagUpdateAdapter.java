/*
 * Room update adapter for the Tags table: deviceId is bound both as the new value and as the WHERE
 * key, as SQL NULL when it is absent, and privacy is stored as an integer.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

import com.garlador.client.db.entity.TagEntity;

public final class TagUpdateAdapter extends EntityDeleteOrUpdateAdapter {
  @Override
  public void bind(SQLiteStatement statement, Object obj) {
    TagEntity.Update update = (TagEntity.Update) obj;
    Long l = update.deviceId;
    if (l == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, l);
    }
    // true binds 1 and false binds 0.
    statement.bindLong(2, update.privacy ? 1L : 0L);
    Long l2 = update.deviceId;
    if (l2 == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, l2);
    }
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Tags` SET `deviceId` = ?,`privacy` = ? WHERE `deviceId` = ?";
  }
}
