package listener;

import load.LoadException;

/**
 * Told how loading a shared resource ended.
 */
public interface SharedCache {
    boolean onResourceReady(Object resource);

    void onLoadFailed(LoadException e);
}
