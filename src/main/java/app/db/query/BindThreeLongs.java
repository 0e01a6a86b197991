/*
 * Binds firstValue, secondValue and thirdValue to placeholders 1, 2 and 3 of the SQLiteStatement
 * passed to invoke, in that order, then returns Unit. All three are primitive longs, so there is
 * no bindNull case.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindThreeLongs implements Function1 {
  public final long firstValue;

  public final long secondValue;

  public final long thirdValue;

  public BindThreeLongs(long firstValue, long secondValue, long thirdValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  @Override
  public final Object invoke(Object p) {
    SQLiteStatement _stmt = (SQLiteStatement) p;
    long _tmpStartMillis = firstValue;
    _stmt.bindLong(1, _tmpStartMillis);
    long _tmpEndMillis = secondValue;
    _stmt.bindLong(2, _tmpEndMillis);
    long _tmpEndMillis2 = thirdValue;
    _stmt.bindLong(3, _tmpEndMillis2);
    return Unit.INSTANCE;
  }
}
