package app.db.query;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 reads the pets whose nickname contains the key, as PetDetail rows in the order of the pet
 * list. A null key matches no pet.
 */
public final class KeyQuery implements Function1 {
    public final String key;
    public final int kind;

    public KeyQuery(String key, int kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        RoomRawQuery query = new RoomRawQuery(
                "SELECT * FROM PetDetail WHERE status = 2 AND nickName LIKE '%' || ? || '%' ORDER BY sort ASC, petId DESC",
                (SQLiteStatement statement) -> {
                    if (key == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, key);
                    }
                    return Unit.INSTANCE;
                });
        return new RawQueryReader(query, 20).invoke(connection);
    }
}
