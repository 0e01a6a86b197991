package app.network;

/**
 * Told once a streamed response has ended.
 */
public interface ResponseListener {
    void onFinished();
}
