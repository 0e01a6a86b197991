package services;

/**
 * The parts one sync worker is built from, handed over together: its executor, the default
 * corner treatment, the configuration, the database provider and the sync settings.
 */
public final class ServiceSet {
    public final Object executor;
    public final Object cornerTreatment;
    public final Object config;
    public final Object databaseProvider;
    public final Object syncConfig;

    public ServiceSet(Object executor, Object cornerTreatment, Object config, Object databaseProvider, Object syncConfig) {
        this.executor = executor;
        this.cornerTreatment = cornerTreatment;
        this.config = config;
        this.databaseProvider = databaseProvider;
        this.syncConfig = syncConfig;
    }
}
