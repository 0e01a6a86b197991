// Stand-in for the play-services-tasks Task together with its completion source, under a cleaner name:
// setResult completes it; canceled mirrors isCanceled.
package app.task;

public class AppSetIdTask<T> extends c4.o_2<T> {
    public volatile boolean canceled;

    /** t itself when it is one, else a finished copy of t. */
    public static AppSetIdTask of(c4.o_2 t) {
        if (t instanceof AppSetIdTask) {
            return (AppSetIdTask) t;
        }
        AppSetIdTask copy = new AppSetIdTask();
        t.addOnCompleteListener(Runnable::run, done -> copy.complete(t.e, t.f, t.d));
        return copy;
    }

    public void setResult(T result) {
        if (!complete(result, null, false)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    @Override
    public boolean complete(Object result, Exception exception, boolean cancel) {
        boolean done = super.complete(result, exception, cancel);
        canceled = isCanceled();
        return done;
    }
}
