/*
 * Runs one UPDATE on the Pets row of a single petId, as a function over a SQLite connection. The
 * constructor fixes the kind, and invoke switches on it to write either weightGoal, or weight with
 * conditionResult, or weight alone. Each branch binds weight as a double and petId as a long,
 * steps once, and reads SQLiteConnectionUtil.getTotalChangedRows while the statement is still
 * open. That count is returned, and every path closes the statement on both success and failure.
 */
package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Updates a pet's weight goal ({@code kind} 0), its weight together with the condition result
 * ({@code kind} 2, built from the String constructor) or its current weight (any other kind).
 */
public final class PetWeightUpdate implements Function1 {
    /**
     * 0 selects the weightGoal column, 2 weight with the condition result; every other value updates weight.
     */
    public final int kind;
    public final float weight;
    public final long petId;
    public final String conditionResult;

    /**
     * With kind 2 this constructor leaves conditionResult null, so that branch binds NULL and
     * clears the stored condition result.
     */
    public PetWeightUpdate(float weight, long petId, int kind) {
        this.kind = kind;
        this.weight = weight;
        this.petId = petId;
        this.conditionResult = null;
    }

    /**
     * kind is always 2, so invoke writes weight and conditionResult together.
     */
    public PetWeightUpdate(float weight, long petId, String conditionResult) {
        this.kind = 2;
        this.weight = weight;
        this.conditionResult = conditionResult;
        this.petId = petId;
    }

    @Override public Object invoke(Object connection) {
        switch (kind) {
            case 0: {

                float weight = this.weight;
                long petId = this.petId;
                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "UPDATE Pets SET weightGoal = ? WHERE petId =?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // The float is widened to double, so 4.2f is stored as about 4.1999998, not
                    // exactly 4.2.
                    _stmt.bindDouble(_argIndex, weight);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, petId);
                    _stmt.step();
                    // The count is read on the same connection before the statement is closed.
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            case 2: {
                try {
                    float weight = this.weight;
                    long petId = this.petId;
                    SQLiteConnection sqlConnection = (SQLiteConnection) connection;
                    SQLiteStatement statement = sqlConnection.prepare("UPDATE Pets SET weight = ? , conditionResult = ? WHERE petId =?");
                    try {
                        statement.bindDouble(1, (double) weight);
                        String conditionResult = this.conditionResult;
                        // A null condition result is bound explicitly as SQL NULL.
                        if (conditionResult == null) {
                            statement.bindNull(2);
                        } else {
                            statement.bindText(2, conditionResult);
                        }
                        statement.bindLong(3, petId);
                        statement.step();
                        Integer totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(sqlConnection);
                        // On success the statement is closed before returning; on failure the
                        // catch below closes it. Either way it is closed exactly once.
                        statement.close();
                        return totalChangedRows;
                    } catch (Throwable throwable) {
                        statement.close();
                        throw throwable;
                    }
                } catch (Throwable throwable) {
                    // The failure passes to the caller as is, checked or not.
                    throw rethrowUnchecked(throwable);
                }
            }
            // Covers kind 1 and every other value besides 0 and 2, updating weight alone.
            default: {

                float weight = this.weight;
                long petId = this.petId;
                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "UPDATE Pets SET weight = ? WHERE petId =?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    _stmt.bindDouble(_argIndex, weight);
                    _argIndex = 2;
                    _stmt.bindLong(_argIndex, petId);
                    _stmt.step();
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
