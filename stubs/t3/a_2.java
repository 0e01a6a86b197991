// Stand-in for Google Play services' AbstractSafeParcelable under its R8 name: a Parcelable whose
// subclasses write themselves; describeContents reports no special contents.
package t3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
