// Stand-in for the Play services parcel helpers under a cleaner name: write puts a parcelable after
// its presence marker (1, or 0 for null).
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Telemetry {
    private Telemetry() {
    }

    public static void write(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
