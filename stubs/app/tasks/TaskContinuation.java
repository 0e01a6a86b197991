// Stand-in for the play-services-tasks SuccessContinuation under a cleaner name. The implementers name
// the step either sendCachedReports or then; each form hands on to the other, so an implementer overrides one.
package app.tasks;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {

    default Task sendCachedReports(Object result) {
        return then(result);
    }

    default Task then(Object result) {
        return sendCachedReports(result);
    }
}
