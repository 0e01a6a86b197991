/*
 * Update adapter that rewrites the privacyDetail flag of a Tags row from a
 * TagEntity.UpdatePrivacyDetail, matching the row by deviceId.
 */
package app.db.query;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.garlador.client.db.entity.TagEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TagPrivacyUpdateAdapter extends EntityDeleteOrUpdateAdapter {
  public TagPrivacyUpdateAdapter() {
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `Tags` SET `deviceId` = ?,`privacyDetail` = ? WHERE `deviceId` = ?";
  }

  @Override
  public final void bind(final SQLiteStatement statement, final Object entity) {
    final TagEntity.UpdatePrivacyDetail _tmpEntity = (TagEntity.UpdatePrivacyDetail) entity;
    if (_tmpEntity.deviceId == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, _tmpEntity.deviceId);
    }
    final int _tmp = _tmpEntity.privacyDetail ? 1 : 0;
    statement.bindLong(2, (long) (_tmp));
    // deviceId fills both the SET and the WHERE, so the key stays the same. A null id binds NULL,
    // and because deviceId = NULL is never true in SQL, no row is updated.
    if (_tmpEntity.deviceId == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, _tmpEntity.deviceId);
    }
  }
}
