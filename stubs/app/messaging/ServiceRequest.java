// Stand-in for FCM's WithinAppServiceConnection.BindRequest under a cleaner name: the intent to
// handle and its completion (finish completes it; later calls are ignored).
package app.messaging;

import android.content.Intent;

public class ServiceRequest {
    public final Intent intent;
    public final Completion completion = new Completion();

    public ServiceRequest(Intent intent) {
        this.intent = intent;
    }

    public static final class Completion extends c4.h_2<Object> {
        public void finish(Object result) {
            d(result);
        }
    }
}
