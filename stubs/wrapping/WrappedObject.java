// Stand-in for Google Play services' IObjectWrapper under a cleaner name: an object handed across a
// binder.
package wrapping;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";
}
