// Stand-in for Play Core's remote-call task under a cleaner name: the request a service connection
// runs once it is bound; failures of execute go to the given completion source.
package deferred;

import app.binder.connection.CallbackTask;
import task.TaskCallback;

public abstract class DeferredBinding extends CallbackTask {
    protected DeferredBinding(TaskCallback callback) {
        super(callback);
    }
}
