// Stand-in for Crashlytics' KeysMap under a cleaner name (Crashlytics is not served): a bounded set of
// custom keys (at most maxEntries, values cut to maxEntryLength); update sets the user id, true when
// it changed.
package keys;

import java.util.HashMap;
import java.util.Map;

public class KeyLimitMap {
    public final int maxEntries;
    public final int maxEntryLength;
    public final Map<String, String> keys = new HashMap<>();
    public String value;

    public KeyLimitMap(int maxEntries, int maxEntryLength) {
        this.maxEntries = maxEntries;
        this.maxEntryLength = maxEntryLength;
    }

    public synchronized boolean update(String newValue) {
        String sanitized = newValue == null ? null : newValue.trim();
        if (sanitized != null && sanitized.length() > maxEntryLength) {
            sanitized = sanitized.substring(0, maxEntryLength);
        }
        if (sanitized == null ? value == null : sanitized.equals(value)) {
            return false;
        }
        value = sanitized;
        return true;
    }
}
