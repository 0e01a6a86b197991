// Stand-in for the Play services parcel helpers under a cleaner name: INIT_FLAG = the marker written
// before a present parcelable (1).
package app.remote;

public final class ParcelCodec {
    public static final int INIT_FLAG = 1;

    private ParcelCodec() {
    }
}
