// Stand-in for Play services' Api.ClientKey under an app name: wraps the real key.
package apibase;

import com.google.android.gms.common.api.Api;

public final class ApiClientKey {
    public final Api.ClientKey<?> key = new Api.ClientKey<>();

    public ApiClientKey() {
    }
}
