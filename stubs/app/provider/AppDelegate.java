// Stand-in for a Firebase creation context under a cleaner name: the application it was made for.
package app.provider;

import android.app.Application;

public class AppDelegate {
    public final Application application;

    public AppDelegate(Application application) {
        this.application = application;
    }
}
