package I2;

public class SQLiteEventStore {
}
