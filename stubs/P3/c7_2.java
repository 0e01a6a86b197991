// Stand-in for play-services-tasks' Tasks under its R8 name: e = whenAllSuccess (a task that succeeds with the
// results of all given tasks, in order, or fails with the first failure), returned as the R8-named task type.
package P3;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collection;

import c4.o_2;

public final class c7_2 {
    private c7_2() {
    }

    public static o_2 e(Collection<? extends Task<?>> tasks) {
        o_2 result = new o_2();
        Tasks.whenAllSuccess(tasks).addOnCompleteListener(Runnable::run, done ->
                result.complete(done.isSuccessful() ? done.getResult() : null,
                        done.isCanceled() ? null : done.getException(), done.isCanceled()));
        return result;
    }
}
