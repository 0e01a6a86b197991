// Stand-in for kotlinx-coroutines-rx2's RxCancellable under its R8 name: cancelling it cancels the
// coroutine's job.
package Qb;

import io.reactivex.functions.Cancellable;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class a_2 implements Cancellable {
    public final Job job;

    public a_2(Job job) {
        this.job = job;
    }

    @Override
    public void cancel() {
        job.cancel((CancellationException) null);
    }
}
