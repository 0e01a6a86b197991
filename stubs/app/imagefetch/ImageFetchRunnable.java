// Stand-in for the task WorkManager's launchOperation runs on its executor, under a cleaner name:
// runs block inside a trace section named label, then posts SUCCESS (or FAILURE with the error) to
// the operation's live data and completes the operation's future the same way.
package app.imagefetch;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Operation;

import kotlin.jvm.functions.Function0;

public final class ImageFetchRunnable implements Runnable {
    private final ImageRequest tracer;
    private final String label;
    private final Function0 block;
    private final MutableLiveData liveData;
    private final CallbackToFutureAdapter.Completer completer;

    public ImageFetchRunnable(ImageRequest tracer, String label, Function0 block, MutableLiveData liveData,
            CallbackToFutureAdapter.Completer completer) {
        this.tracer = tracer;
        this.label = label;
        this.block = block;
        this.liveData = liveData;
        this.completer = completer;
    }

    @Override
    public void run() {
        boolean traced = tracer.isEnabled();
        if (traced) {
            tracer.beginSection(label);
        }
        try {
            block.invoke();
            liveData.postValue(Operation.SUCCESS);
            completer.set(Operation.SUCCESS);
        } catch (Throwable t) {
            liveData.postValue(new Operation.State.FAILURE(t));
            completer.setException(t);
        } finally {
            if (traced) {
                tracer.endSection();
            }
        }
    }
}
