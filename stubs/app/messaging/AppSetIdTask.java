// Stand-in for the play-services-tasks Task under a cleaner name (FCM's RPC results); the same task
// class as c4.o_2.
package app.messaging;

public class AppSetIdTask<T> extends c4.o_2<T> {

    /** t itself when it is one, else a finished copy of t. */
    public static AppSetIdTask of(com.google.android.gms.tasks.Task t) {
        if (t instanceof AppSetIdTask) {
            return (AppSetIdTask) t;
        }
        AppSetIdTask copy = new AppSetIdTask();
        t.addOnCompleteListener(Runnable::run, done -> copy.complete(
                done.isSuccessful() ? done.getResult() : null, done.isCanceled() ? null : done.getException(), done.isCanceled()));
        return copy;
    }
}
