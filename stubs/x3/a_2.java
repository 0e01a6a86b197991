// Stand-in for the Play services request parcelable under an R8 name (x3.a_2): TaskDispatcher kind 16
// writes it into the call parcel after its callback.
package x3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
}
