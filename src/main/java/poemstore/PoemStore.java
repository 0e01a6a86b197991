package poemstore;

import java.util.ArrayList;
import java.util.List;

/**
 * The poems loaded for the poem list, in the order the pages came.
 */
public final class PoemStore {
    private static volatile PoemStore instance;

    public final List<Object> poems = new ArrayList<>();

    public static PoemStore getInstance() {
        if (instance == null) {
            synchronized (PoemStore.class) {
                if (instance == null) {
                    instance = new PoemStore();
                }
            }
        }
        return instance;
    }
}
