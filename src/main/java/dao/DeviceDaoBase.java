package dao;

/**
 * Holds the screen a confirm dialog was raised from; host is the AI photo processing step.
 */
public final class DeviceDaoBase {
    public final Object host;

    public DeviceDaoBase(Object host) {
        this.host = host;
    }
}
