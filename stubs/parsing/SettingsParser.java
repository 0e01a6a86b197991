// Stand-in for Crashlytics' SettingsJsonParser under a cleaner name (Crashlytics is not served).
package parsing;

import config.SettingsData;

import org.json.JSONObject;

public final class SettingsParser {

    /**
     * The expiry is the "expires_at" value when the JSON has one; otherwise it is now plus
     * "cache_duration" seconds (one hour when missing).
     */
    public SettingsData parse(JSONObject json) {
        long expiresAt;
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at");
        } else {
            expiresAt = System.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        }
        return new SettingsData(expiresAt);
    }
}
