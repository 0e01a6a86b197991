package feed;

/**
 * Told when a feed load has finished; loaded is true when a result arrived.
 */
public interface LoadCallback {
    void onLoaded(boolean loaded);
}
