// Stand-in for the Play services parcel helper under a cleaner name: flag = the marker written before
// a present parcelable (1).
package app.binder;

public final class ParcelHelper {
    public static final int flag = 1;

    private ParcelHelper() {
    }
}
