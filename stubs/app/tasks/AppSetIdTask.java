// Stand-in for the play-services-tasks Task under a cleaner name; the same task class as c4.o_2
// (a real com.google.android.gms.tasks.Task). isCancelled = isCanceled.
package app.tasks;

public class AppSetIdTask<T> extends c4.o_2<T> {

    /** t itself when it is one, else a finished copy of t. */
    public static AppSetIdTask of(c4.o_2 t) {
        if (t instanceof AppSetIdTask) {
            return (AppSetIdTask) t;
        }
        AppSetIdTask copy = new AppSetIdTask();
        t.addOnCompleteListener(Runnable::run, done -> copy.complete(t.e, t.f, t.d));
        return copy;
    }

    public boolean isCancelled() {
        return isCanceled();
    }
}
