package logs;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings shown in the diagnostic log's configuration text: the line separator, the level
 * letters (V, D, I, W, E, A from verbose to assert) and the formatters registered per type.
 */
public final class LogConfig {
    public static final String lineSeparator = System.getProperty("line.separator", "\n");
    public static final char[] filterChars = {'V', 'D', 'I', 'W', 'E', 'A'};
    public static final Map<Class<?>, Object> formatter = new LinkedHashMap<>();

    private LogConfig() {
    }
}
