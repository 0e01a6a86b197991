// Stand-in for Crashlytics' DefaultSettingsSpiCall under a cleaner name (Crashlytics is not served):
// the query parameters and headers of a settings request, and the reading of its answer.
package client;

import android.util.Log;

import config.SettingsQuery;

import java.util.HashMap;

import org.json.JSONObject;

import query.GetRequest;

public final class SettingsClient {
    public final String url;

    public SettingsClient(String url) {
        this.url = url;
    }

    /** The instance id is sent only when there is one. */
    public static HashMap<String, String> queryParams(SettingsQuery query) {
        HashMap<String, String> params = new HashMap<>();
        params.put("build_version", query.buildVersion);
        params.put("display_version", query.displayVersion);
        params.put("source", Integer.toString(query.source));
        if (query.instanceId != null && !query.instanceId.isEmpty()) {
            params.put("instance", query.instanceId);
        }
        return params;
    }

    /** Null values are left out. */
    public static void applyHeaders(GetRequest request, SettingsQuery query) {
        putHeader(request, "X-CRASHLYTICS-GOOGLE-APP-ID", query.googleAppId);
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        putHeader(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "19.0.2");
        putHeader(request, "Accept", "application/json");
        putHeader(request, "X-CRASHLYTICS-DEVICE-MODEL", query.deviceModel);
        putHeader(request, "X-CRASHLYTICS-OS-BUILD-VERSION", query.osBuildVersion);
        putHeader(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", query.osDisplayVersion);
        putHeader(request, "X-CRASHLYTICS-INSTALLATION-ID", query.installationId);
    }

    private static void putHeader(GetRequest request, String name, String value) {
        if (value != null) {
            request.header(name, value);
        }
    }

    /** Only 200 to 203 carry settings; any other status, or a body that is not JSON, gives null. */
    public JSONObject parseResponse(GetRequest.Response response) {
        int code = response.code;
        if (code == 200 || code == 201 || code == 202 || code == 203) {
            try {
                return new JSONObject(response.body);
            } catch (Exception e) {
                Log.w("FirebaseCrashlytics", "Failed to parse settings JSON from " + url, e);
                Log.w("FirebaseCrashlytics", "Settings response " + response.body);
                return null;
            }
        }
        Log.e("FirebaseCrashlytics", "Settings request failed; (status: " + code + ") from " + url);
        return null;
    }
}
