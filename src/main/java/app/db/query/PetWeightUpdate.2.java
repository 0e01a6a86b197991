package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * Updates a pet's weight goal ({@code kind} 0) or current weight (any other kind).
 */
public final class PetWeightUpdate implements Function1 {
    /**
     * 0 selects the weightGoal column; every other value updates weight.
     */
    public final int kind;
    public final float weight;
    public final long petId;

    /**
     * The parameter order (weight, petId, kind) differs from the field order, so callers must pass
     * arguments in this order.
     */
    public PetWeightUpdate(float weight, long petId, int kind) {
        this.kind = kind;
        this.weight = weight;
        this.petId = petId;
    }

    @Override public Object invoke(Object connection) {
        switch (kind) {
            case 0: {

                // Copied into locals so each branch binds exactly the values fixed at
                // construction.
                float weight = this.weight;
                long petId = this.petId;
                SQLiteConnection _connection = (SQLiteConnection) (connection);
                final String _sql = "UPDATE Pets SET weightGoal = ? WHERE petId =?";
                final SQLiteStatement _stmt = _connection.prepare(_sql);
                try {
                    int _argIndex = 1;
                    // The float widens to double exactly, so the stored value keeps the float's
                    // rounding: 4.2f binds as 4.199999809265137.
                    _stmt.bindDouble(_argIndex, weight);
                    _argIndex = 2;
                    // Placeholders are 1-based: index 1 is the new value and index 2 is the pet
                    // id.
                    _stmt.bindLong(_argIndex, petId);
                    _stmt.step();
                    // Read right after step on the same connection. It gives 0 when no row has
                    // this petId, so an unknown pet is not an error.
                    final Integer _result = SQLiteConnectionUtil.getTotalChangedRows(_connection);
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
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
}
