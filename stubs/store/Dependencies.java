// Stand-in for a Google UMP component under a cleaner name (the consent SDK is not served): what a
// component factory builds from the application, its settings and handle, and the client settings;
// kind tells the merged factories apart.
package store;

import android.app.Application;

import app.service.ServiceClient;
import app.service.ServiceConfig;
import L3.ServiceHandle;
import L3.ServiceSettings;

public final class Dependencies extends ServiceClient {
    public final ServiceSettings settings;
    public final ServiceHandle handle;
    public final int kind;

    public Dependencies(Application application, ServiceSettings settings, ServiceHandle handle, ServiceConfig config, int kind) {
        super(application, config);
        this.settings = settings;
        this.handle = handle;
        this.kind = kind;
    }
}
