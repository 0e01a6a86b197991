// Stand-in for FCM's RPC under a cleaner name: route sends a request bundle to Google Play services
// through the real cloud-messaging Rpc and gives the reply's task.
package app.messaging;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.Rpc;
import com.google.android.gms.tasks.Task;

public class MessageRouter {
    public final Rpc rpc;

    public MessageRouter(Context context) {
        this.rpc = new Rpc(context);
    }

    public Task route(Bundle request) {
        return rpc.send(request);
    }
}
