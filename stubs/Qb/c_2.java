// Stand-in for kotlinx-coroutines-rx2's RxSingleCoroutine under its R8 name (the rx2 artifact is not
// served): a real AbstractCoroutine whose value goes to the Single emitter and whose failure goes to
// the emitter's onError (or to RxJavaPlugins once the Single is disposed). b0 = start.
package Qb;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;

public class c_2<T> extends AbstractCoroutine<T> {
    public final Wa.a_2<T> emitter;

    public c_2(CoroutineContext parentContext, Wa.a_2<T> emitter) {
        super(parentContext, false, true);
        this.emitter = emitter;
    }

    /** start; 1 = CoroutineStart.DEFAULT, the start mode rxSingle uses. */
    public final void b0(int start, Object receiver, b_2 block) {
        start(start == 1 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], receiver, (kotlin.jvm.functions.Function2) block);
    }

    @Override
    protected void onCompleted(T value) {
        try {
            emitter.onSuccess(value);
        } catch (Throwable e) {
            handleUndeliverable(e);
        }
    }

    @Override
    protected void onCancelled(Throwable cause, boolean handled) {
        try {
            if (emitter.tryOnError(cause)) {
                return;
            }
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
        handleUndeliverable(cause);
    }

    private void handleUndeliverable(Throwable cause) {
        if (cause instanceof java.util.concurrent.CancellationException) {
            return;
        }
        try {
            RxJavaPlugins.onError(new UndeliverableException(cause));
        } catch (Throwable e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), e);
        }
    }
}
