// Stand-in for Google Maps' parcel helper: writes a callback binder into a call.
package mapdelegates;

import android.os.IBinder;
import android.os.Parcel;

public final class ParcelUtil {
    /** Class-loader marker read before parcel reads. */
    public static final int version = 0;

    private ParcelUtil() {
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
