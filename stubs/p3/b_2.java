// Stand-in for Play services' ConnectionResult under an R8 name (p3.b_2): status code and resolution.
package p3;

import android.app.PendingIntent;

public final class b_2 {
    public final int code;
    public final PendingIntent resolution;
    public final String message;

    public b_2(int code, PendingIntent resolution, String message) {
        this.code = code;
        this.resolution = resolution;
        this.message = message;
    }
}
