package services;

/**
 * A bound remote service as its unbind step finds it: holder keeps the connection state.
 */
public final class ServiceRecord {
    public final Object holder;

    public ServiceRecord(Object holder) {
        this.holder = holder;
    }
}
