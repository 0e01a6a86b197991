// Stand-in for Google UMP's application module under an R8 name (L3.q_2): holds the Application the
// SDK's parts are built from.
package L3;

import android.app.Application;

public final class q_2 {
    public final Application a;

    public q_2(Application application) {
        this.a = application;
    }
}
