package loading;

import java.util.EnumMap;

import lists.ListConfig;
import lists.ListResult;
import model.ListKey;

/**
 * Shared by the loaders of one run: the list state they read and fill, and the per-key configs.
 */
public final class LoadSession {
    public final ConfigCache cache = new ConfigCache();

    private final State state = new State();

    public State getState() {
        return state;
    }

    /** The configs in use and the results stored by the loaders. */
    public static final class State {
        public ListConfig config = new ListConfig(0);

        public ListConfig defaultConfig = new ListConfig(0);

        public ListResult scResult;

        public ListResult scResultUpper;
    }

    /** One config per list key, made on first use; reload makes a fresh one. */
    public static final class ConfigCache {
        private final EnumMap<ListKey, ListConfig> configs = new EnumMap<>(ListKey.class);

        public ListConfig load(ListKey key, boolean reload) {
            ListConfig config = configs.get(key);
            if (config == null || reload) {
                config = new ListConfig(0);
                configs.put(key, config);
            }
            return config;
        }
    }
}
