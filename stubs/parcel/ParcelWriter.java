// Stand-in for the Play services parcel helpers under a cleaner name: writeListener writes a binder
// listener (or null).
package parcel;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeListener(Parcel parcel, IInterface listener) {
        parcel.writeStrongBinder(listener == null ? null : listener.asBinder());
    }
}
