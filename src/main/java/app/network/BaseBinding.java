package app.network;

import java.io.IOException;
import java.util.Map;

/**
 * Told when a network request fails: the request key, the HTTP code (0 when none arrived), the
 * I/O error if any, and the raw body and headers received.
 */
public interface BaseBinding {
    void onFailure(String key, int code, IOException exception, byte[] data, Map headers);
}
