// Stand-in for Google Maps' parcel helper: writes a parcelable value with its presence flag.
package mapsdelegate;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** Class-loader marker read before parcel reads. */
    public static final int flag = 0;

    private ParcelUtils() {
    }

    public static void writeTyped(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
