package logging;

/**
 * A log tag and the prefix put before each message logged under it.
 */
public final class DictRepository {
    public final String tag;
    public final String prefix;

    public DictRepository(String tag, String prefix) {
        this.tag = tag;
        this.prefix = prefix;
    }

    public String formatMessage(String message) {
        return prefix == null || prefix.isEmpty() ? message : prefix.concat(message);
    }
}
