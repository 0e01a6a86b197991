/*
 * Room update adapter for the Devices table: bind fills the three placeholders of createQuery from
 * a DeviceEntity.Update, using version both as the new deviceId and as the matched key, and
 * entries as a formatted petIds list.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;
import androidx.room.EntityDeleteOrUpdateAdapter;

import app.json.DbTypeConverters;

import com.garlador.client.db.entity.DeviceEntity;

public final class DeviceUpdateAdapter extends EntityDeleteOrUpdateAdapter {
  @Override
  public void bind(SQLiteStatement statement, Object obj) {
    DeviceEntity.Update update = (DeviceEntity.Update) obj;
    statement.bindLong(1, update.version);
    String formatIdList = DbTypeConverters.formatIdList(update.entries);
    // A null formatted list binds SQL NULL to petIds.
    if (formatIdList == null) {
      statement.bindNull(2);
    } else {
      statement.bindText(2, formatIdList);
    }
    statement.bindLong(3, update.version);
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `Devices` SET `deviceId` = ?,`petIds` = ? WHERE `deviceId` = ?";
  }
}
