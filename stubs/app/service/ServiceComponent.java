// Stand-in for the measurement SDK's service singleton under a cleaner name (Firebase Analytics is not
// served): one module per process, made for the first service that asks; ensureReady marks it started.
package app.service;

import android.app.Service;

public class ServiceComponent {
    private static volatile ServiceComponent instance;

    public final ServiceModule module;

    private ServiceComponent(ServiceModule module) {
        this.module = module;
    }

    public static ServiceComponent getInstance(Service service, Object options, Long initTime) {
        if (instance == null) {
            synchronized (ServiceComponent.class) {
                if (instance == null) {
                    instance = new ServiceComponent(new ServiceModule(service));
                }
            }
        }
        return instance;
    }

    public static void ensureReady(ServiceModule module) {
        if (module == null) {
            throw new IllegalStateException("Upload Component not created");
        }
        module.ready = true;
    }
}
