package tasks;

/**
 * A one-shot result holder for waiters: offer completes it with the first value (later ones are
 * ignored); task is what the waiters listen to.
 */
public class ResultSource<T> {
    public final AppSetIdTask<T> task = new AppSetIdTask<>();

    public boolean offer(T value) {
        return task.complete(value, null, false);
    }
}
