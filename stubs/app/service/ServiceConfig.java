// Stand-in for Play services' Api options (GoogleApi.Settings) under a cleaner name: the looper the
// client's callbacks run on (null = main).
package app.service;

import android.os.Looper;

public class ServiceConfig {
    public final Looper looper;

    public ServiceConfig(Looper looper) {
        this.looper = looper;
    }
}
