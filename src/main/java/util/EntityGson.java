package util;

import com.google.gson.Gson;

/**
 * The Gson used to pass entities between screens as JSON.
 */
public final class EntityGson {
    public static final Gson gson = new Gson();

    private EntityGson() {
    }
}
