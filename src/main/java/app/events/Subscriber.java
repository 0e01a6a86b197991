package app.events;

import app.tasks.AppSetIdTask;

/**
 * Told when a task has completed, successfully or not.
 */
public interface Subscriber {
    void onComplete(AppSetIdTask task);
}
