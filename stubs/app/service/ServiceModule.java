// Stand-in for the measurement SDK's per-process service state under a cleaner name (Firebase Analytics
// is not served): ready once the service that owns it has started.
package app.service;

import android.app.Service;

public class ServiceModule {
    public final Service service;
    public volatile boolean ready;

    public ServiceModule(Service service) {
        this.service = service;
    }
}
