package app.util3;

import app.coupon.ActionDispatcher;
import app.errors.WrappedRuntimeException;
import app.errors.WrappedStateException;
import exceptions.ExceptionWrapper;
import policies.ErrorPolicies;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;

import java.util.concurrent.Callable;

/**
 * Global error handling and scheduler creation helpers.
 * <p>
 * Set {@link #errorHandler} to override the default handling of undeliverable exceptions.
 */
public abstract class RxPlugins {

    /**
     * Volatile, so a handler set on one thread is seen by reporting threads.
     */
    public static volatile ActionDispatcher errorHandler;

    /**
     * Calls the given callable and returns its scheduler, which must not be null.
     *
     * @param callable the callable creating the scheduler
     * @return the scheduler returned by the callable
     */
    public static io.reactivex.Scheduler callScheduler(Callable callable) {
        try {
            Object scheduler = callable.call();
            // A null scheduler becomes an exception here, which the catch passes to wrapOrThrow
            // along with any checked exception.
            ErrorPolicies.requireNonNull(scheduler, "Scheduler Callable result can't be null");
            return (io.reactivex.Scheduler) scheduler;
        } catch (Throwable ex) {
            throw ExceptionWrapper.wrapOrThrow(ex);
        }
    }

    /**
     * Reports undeliverable exceptions to {@link #errorHandler} or prints them to stderr
     * and passes them to the current thread's uncaught exception handler.
     *
     * @param error the exception to report
     */
    public static void reportError(Throwable error) {
        // The handler is read once, so a concurrent change cannot affect this call.
        ActionDispatcher handler = errorHandler;

        // A null error is replaced, so the steps below never dereference null.
        if (error == null) {
            error = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else if (!(error instanceof WrappedRuntimeException) && !(error instanceof MissingBackpressureException)
                && !(error instanceof IllegalStateException) && !(error instanceof NullPointerException)
                && !(error instanceof IllegalArgumentException)
                && !(error instanceof CompositeException)) {
            // Exceptions that are not considered bugs are wrapped as undeliverable.
            error = new WrappedStateException("The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | " + error, error);
        }

        // If the handler throws, its exception goes to the uncaught handler. Control then falls
        // through, so the original error is also printed and delivered.
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                e.printStackTrace();
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, e);
            }
        }

        error.printStackTrace();
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, error);
    }
}
