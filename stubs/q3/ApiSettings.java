// Stand-in for Play services' GoogleApi.Settings under an R8 name: wraps the real settings.
package q3;

import com.google.android.gms.common.api.GoogleApi;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings(GoogleApi.Settings.DEFAULT_SETTINGS);

    public final GoogleApi.Settings settings;

    public ApiSettings(GoogleApi.Settings settings) {
        this.settings = settings;
    }
}
