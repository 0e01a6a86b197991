// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread under a cleaner name: waits for a task (at
// most 4 s) and gives its result; a failed task throws its exception.
package crashreport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.android.gms.tasks.Task;

public final class DeviceConverter {
    private DeviceConverter() {
    }

    public static Object await(Task task) throws Exception {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, done -> latch.countDown());
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.isSuccessful()) {
            return task.getResult();
        }
        if (task.isCanceled()) {
            throw new java.util.concurrent.CancellationException("Task is already canceled");
        }
        throw task.getException();
    }
}
