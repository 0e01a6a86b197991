// Stand-in for the Play services parcelable request payload: the marker type written into a binder call.
package calls;

public interface Payload {
}
