// Stand-in for the play-services-tasks Task implementation under its R8 name. It is a real
// com.google.android.gms.tasks.Task, so it can be handed to and from the library; the R8-named members
// (lock a, complete c, canceled d, result e, exception f; k = isSuccessful, i = getResult,
// h = getException, a = addOnCompleteListener, g = continuation on an executor) are what the app calls.
package c4;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class o_2<T> extends Task<T> {
    public final Object a = new Object();
    public boolean c;
    public volatile boolean d;
    public Object e;
    public Exception f;
    private final List<Runnable> pending = new ArrayList<>();

    // ---- completion, used by the completion source ----

    public boolean complete(Object result, Exception exception, boolean canceled) {
        List<Runnable> run;
        synchronized (a) {
            if (c) {
                return false;
            }
            c = true;
            d = canceled;
            e = result;
            f = exception;
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
        return true;
    }

    private void whenComplete(Executor executor, Runnable action) {
        Runnable onExecutor = () -> executor.execute(action);
        synchronized (a) {
            if (!c) {
                pending.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    // ---- R8-named members ----

    public final boolean k() {
        return isSuccessful();
    }

    public final Object i() {
        return getResult();
    }

    public final Exception h() {
        return getException();
    }

    /** Adds a completion listener (c4.c_2 or the library's OnCompleteListener) run on the main thread. */
    public final o_2<T> a(Object listener) {
        if (listener instanceof c_2) {
            c_2 l = (c_2) listener;
            whenComplete(TaskExecutors.MAIN_THREAD, () -> l.g(this));
            return this;
        }
        addOnCompleteListener((OnCompleteListener<T>) listener);
        return this;
    }

    /**
     * Chains a continuation on executor: a c4.a_2 (Continuation) gets this task once it completes and
     * its value is the next result; a c4.g_2 (SuccessContinuation) gets the result of a successful task
     * and the task it returns is followed.
     */
    public final o_2 g(Executor executor, Object continuation) {
        o_2 next = new o_2();
        if (continuation instanceof g_2) {
            g_2 step = (g_2) continuation;
            whenComplete(executor, () -> {
                if (!isSuccessful()) {
                    next.complete(null, f, d);
                    return;
                }
                try {
                    Object followed = step.g(e);
                    follow(followed, next);
                } catch (Exception ex) {
                    next.complete(null, ex, false);
                }
            });
            return next;
        }
        if (continuation instanceof a_2) {
            a_2 step = (a_2) continuation;
            whenComplete(executor, () -> {
                try {
                    next.complete(step.m(this), null, false);
                } catch (RuntimeExecutionException ex) {
                    next.complete(null, ex.getCause() instanceof Exception ? (Exception) ex.getCause() : ex, false);
                } catch (Exception ex) {
                    next.complete(null, ex, false);
                }
            });
            return next;
        }
        return (o_2) continueWith(executor, (Continuation<T, Object>) continuation);
    }

    private static void follow(Object followed, o_2 next) {
        if (followed == null) {
            next.complete(null, new NullPointerException("Continuation returned null"), false);
            return;
        }
        Task t = (Task) followed;
        t.addOnCompleteListener(Runnable::run, done -> next.complete(
                done.isSuccessful() ? done.getResult() : null, done.isCanceled() ? null : done.getException(), done.isCanceled()));
    }

    // ---- com.google.android.gms.tasks.Task ----

    @Override
    public boolean isComplete() {
        synchronized (a) {
            return c;
        }
    }

    @Override
    public boolean isCanceled() {
        return d;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    @Override
    public T getResult() {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (f != null) {
                throw new RuntimeExecutionException(f);
            }
            return (T) e;
        }
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> type) throws X {
        synchronized (a) {
            if (!c) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (type.isInstance(f)) {
                throw type.cast(f);
            }
            if (f != null) {
                throw new RuntimeExecutionException(f);
            }
            return (T) e;
        }
    }

    @Override
    public Exception getException() {
        synchronized (a) {
            return f;
        }
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        // The activity is ignored here: the listener simply runs on the main thread and stays
        // registered, whereas the library removes a listener tied to an activity when that
        // activity stops.
        return addOnCompleteListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenComplete(executor, () -> listener.onComplete(this));
        return this;
    }

    @Override
    public Task<T> addOnCanceledListener(OnCanceledListener listener) {
        return addOnCanceledListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        // As above, the activity is ignored, whereas the library would drop this listener when the
        // activity stops.
        return addOnCanceledListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        whenComplete(executor, () -> {
            if (d) {
                listener.onCanceled();
            }
        });
        return this;
    }

    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        // As above, the activity is ignored, whereas the library would drop this listener when the
        // activity stops.
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onSuccess((T) e);
            }
        });
        return this;
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        // As above, the activity is ignored, whereas the library would drop this listener when the
        // activity stops.
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        whenComplete(executor, () -> {
            if (!d && f != null) {
                listener.onFailure(f);
            }
        });
        return this;
    }

    @Override
    public <R> Task<R> continueWith(Continuation<T, R> continuation) {
        return continueWith(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        o_2<R> next = new o_2<>();
        whenComplete(executor, () -> {
            try {
                next.complete(continuation.then(this), null, false);
            } catch (Exception ex) {
                next.complete(null, ex, false);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return continueWithTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        o_2<R> next = new o_2<>();
        whenComplete(executor, () -> {
            try {
                follow(continuation.then(this), next);
            } catch (Exception ex) {
                next.complete(null, ex, false);
            }
        });
        return next;
    }

    @Override
    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return onSuccessTask(TaskExecutors.MAIN_THREAD, continuation);
    }

    @Override
    public <R> Task<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        o_2<R> next = new o_2<>();
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                next.complete(null, f, d);
                return;
            }
            try {
                follow(continuation.then((T) e), next);
            } catch (Exception ex) {
                next.complete(null, ex, false);
            }
        });
        return next;
    }

}
