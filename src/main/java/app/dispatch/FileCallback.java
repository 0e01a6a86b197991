package app.dispatch;

import java.io.File;

/**
 * Callback for a completed map snapshot file.
 */
public interface FileCallback {
    /**
     * May be called directly from requestSnapshot, before it returns.
     */
    void onResult(File file);
}
