package app.json;

import com.google.gson.Gson;

/**
 * Carries the Gson instance a serialization or deserialization context works with.
 */
public final class GsonHolder {
    public final Gson gson;

    public GsonHolder(Gson gson) {
        this.gson = gson;
    }
}
