// Stand-in for a Play services GoogleApi client under a cleaner name: the holder it serves and its settings.
package app.service;

public class ServiceClient {
    public final Object holder;
    public final ServiceConfig config;

    public ServiceClient(Object holder, ServiceConfig config) {
        this.holder = holder;
        this.config = config;
    }
}
