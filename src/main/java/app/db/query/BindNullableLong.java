/*
 * Binds one nullable Long to placeholder 1 of the SQLiteStatement passed to invoke, then returns
 * Unit. A null value goes through bindNull and any other value through bindLong. Both kind
 * branches bind the same way, so kind does not change what gets bound.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindNullableLong implements Function1 {
  public final int kind;
  public final Long value;

  public BindNullableLong(int kind, Long value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object p) {
    switch (kind) {
      case 0:
        SQLiteStatement _stmt = (SQLiteStatement) p;
        Long _tmpProductId = value;
        if (_tmpProductId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindLong(1, _tmpProductId);
        }
        return Unit.INSTANCE;
      default:
        SQLiteStatement _stmt2 = (SQLiteStatement) p;
        Long _tmpOrderId = value;
        if (_tmpOrderId == null) {
          _stmt2.bindNull(1);
        } else {
          _stmt2.bindLong(1, _tmpOrderId);
        }
        return Unit.INSTANCE;
    }
  }
}
