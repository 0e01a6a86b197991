package app.network;

import java.io.IOException;
import java.util.Map;

/**
 * Handles a failed network request passed on by a BaseBinding, with the same arguments.
 */
public interface NetworkListener {
    void handleFailure(String key, int code, IOException exception, byte[] data, Map headers);
}
