// Stand-in for a Play services request parcelable under a cleaner name: the request written into a binder call.
package app.request;

public interface ParcelableRequest extends android.os.Parcelable {
}
