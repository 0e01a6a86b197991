package app.db.query;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

public final class PetWeightUpdate implements Function1 {
    public final String conditionResult;
    public final long petId;
    public final float weight;

    public PetWeightUpdate(float weight, long petId, String conditionResult) {
        this.weight = weight;
        this.conditionResult = conditionResult;
        this.petId = petId;
    }

    /**
     * Updates the pet's weight and condition result. Returns the changed-row count read right
     * after this statement runs.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            float weight = this.weight;
            long petId = this.petId;
            SQLiteConnection connection = (SQLiteConnection) obj;
            SQLiteStatement statement = connection.prepare("UPDATE Pets SET weight = ? , conditionResult = ? WHERE petId =?");
            try {
                // The float is widened to double, so 4.2f is stored as about 4.199999809.
                statement.bindDouble(1, (double) weight);
                String conditionResult = this.conditionResult;
                // A null conditionResult is stored as SQL NULL.
                if (conditionResult == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, conditionResult);
                }
                statement.bindLong(3, petId);
                statement.step();
                Integer totalChangedRows = SQLiteConnectionUtil.getTotalChangedRows(connection);
                // The statement is closed on both the success and the failure path. Any throwable,
                // checked or not, leaves through rethrowUnchecked without wrapping.
                statement.close();
                return totalChangedRows;
            } catch (Throwable throwable) {
                statement.close();
                throw throwable;
            }
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
