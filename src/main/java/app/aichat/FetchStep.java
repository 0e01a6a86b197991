package app.aichat;

/**
 * The chat an answer belongs to; a retried answer streams again through it.
 */
public interface FetchStep {
    void startStreaming();
}
