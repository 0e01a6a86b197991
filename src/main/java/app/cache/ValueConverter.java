package app.cache;

import java.security.MessageDigest;

/**
 * Writes an option value into a cache-key digest, next to the option's key bytes.
 */
public interface ValueConverter {

    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
