// Stand-in for the Play services parcel helpers under a cleaner name: write puts a value after its
// presence marker (1, or 0 for null): a Parcelable as itself, anything else as Parcel.writeValue does.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class Telemetry {
    private Telemetry() {
    }

    public static void write(Parcel parcel, Object value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        if (value instanceof Parcelable) {
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else {
            parcel.writeValue(value);
        }
    }
}
