/*
 * Binds two long values to parameters 1 and 2 of the SQLiteStatement passed to invoke; both id
 * branches do the same binding and return kb.m_2.a.
 */
package app.db.query;

import androidx.sqlite.SQLiteStatement;
public final class LongPairBinder implements yb.l {

  public final int id;
  public final long first;
  public final long second;

  /**
   * The pair is stored once, so invoke can bind it to as many statements as it is given.
   */
  public LongPairBinder(int id, long first, long second) {
    this.id = id;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (id) {
      case 0:
        {
          SQLiteStatement statement = (SQLiteStatement) obj;
          statement.bindLong(1, this.first);
          statement.bindLong(2, this.second);
          return kb.m_2.a;
        }
      default:
        {
          SQLiteStatement statement = (SQLiteStatement) obj;
          statement.bindLong(1, this.first);
          statement.bindLong(2, this.second);
          return kb.m_2.a;
        }
    }
  }
}
