package remote;

/**
 * The shared holder of a lazily made service client: target is created on first use by the caller
 * and kept for later calls.
 */
public final class DatabaseHolder {
    private static volatile DatabaseHolder instance;

    public Object target;

    private DatabaseHolder() {
    }

    public static DatabaseHolder getInstance() {
        if (instance == null) {
            synchronized (DatabaseHolder.class) {
                if (instance == null) {
                    instance = new DatabaseHolder();
                }
            }
        }
        return instance;
    }
}
