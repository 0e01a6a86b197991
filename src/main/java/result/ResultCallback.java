package result;

/**
 * Told of each result as it arrives, and once when no more will come.
 */
public interface ResultCallback {
    void onResult(Object result);

    void onFinished();
}
