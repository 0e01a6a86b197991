/*
 * Parcelable value holding an enabled flag, a label, and a start and end derived from two
 * constructor arguments. All four are written as numbered fields inside a single block that is
 * opened and closed around them.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import Q3.J2_2;
import Q3.K2_2;
import Q3.g3_2;

public final class RewardParcel extends t3.a_2 {
    public static final Parcelable.Creator<RewardParcel> CREATOR = new g.i_2(21);

    public final int end;
    public final boolean enabled;
    public final String label;
    public final int start;

    public RewardParcel(int index, int count, String str, boolean remaining) {
        this.enabled = remaining;
        this.label = str;
        // Start and end each store their helper's result minus one.
        this.start = K2_2.a(index) - 1;
        this.end = J2_2.a(count) - 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int slice = g3_2.k(parcel, 20293);
        g3_2.m(parcel, 1, 4);
        // The boolean is written as an int: 1 for true, 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        g3_2.f(parcel, 2, this.label);
        g3_2.m(parcel, 3, 4);
        parcel.writeInt(this.start);
        g3_2.m(parcel, 4, 4);
        parcel.writeInt(this.end);
        g3_2.l(parcel, slice);
    }
}
