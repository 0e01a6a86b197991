// Stand-in for com.google.android.gms.common.internal.safeparcel.SafeParcelWriter under its R8 name:
// k = beginObjectHeader, l = finishObjectHeader, f = writeString (not nullable), m = writeHeader (private in the
// served jar, written here with the same wire format).
package Q3;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class g3_2 {
    private g3_2() {
    }

    public static int k(Parcel parcel, int objectId) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void l(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void f(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Field header: id in the low 16 bits, size in the high 16 bits, or 0xFFFF and a separate size int. */
    public static void m(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }
}
