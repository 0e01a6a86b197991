/*
 * Base for queued work: subclasses put their work in execute(), and run() hands any Exception it
 * throws to the optional TaskCallback's onFailure instead of letting it escape.
 */
package app.binder.connection;

import task.TaskCallback;

public abstract class CallbackTask implements Runnable {
    public final TaskCallback callback;

    public abstract void execute();

    public CallbackTask(TaskCallback taskCallback) {
        this.callback = taskCallback;
    }

    public CallbackTask() {
        this.callback = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception err) {
            TaskCallback taskCallback = this.callback;
            if (taskCallback != null) {
                taskCallback.onFailure(err);
            }
        }
    }
}
