/*
 * Stores the coordinates it was built with in AppCache under location_lat and location_lng. Kind 0
 * does this on a ResponseData result and any other kind does it on a Throwable, so the coordinates
 * are saved whether the request succeeded or failed.
 */
package app.ads;

import com.garlador.client.data.AppCache;
import com.garlador.client.network.data.ResponseData;

public final class LocationSaver implements Pa.b_2 {
    public final int kind;
    public final double latitude;
    public final double longitude;

    /**
     * The argument order is latitude, longitude, then kind.
     */
    public LocationSaver(double d, double d2, int i) {
        this.kind = i;
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void accept(Object param) {
        double d;
        double d2;
        switch (this.kind) {
            case 0:
                ResponseData result = (ResponseData) param;
                AppCache instance = AppCache.getInstance();
                d2 = this.latitude;
                d = this.longitude;
                instance.putObject(d2, "location_lat");
                instance.putObject(d, "location_lng");
                return;
            default:
                Throwable error = (Throwable) param;
                AppCache instance2 = AppCache.getInstance();
                d2 = this.latitude;
                d = this.longitude;
                instance2.putObject(d2, "location_lat");
                instance2.putObject(d, "location_lng");
        }
    }
}
