// Stand-in for Google Maps' callback stub: the binder a map listener is handed to the map as.
package mapcallbacks;

import android.os.Binder;

public class CallbackBinder extends Binder {
    /** The app's listener. */
    public final Object callback;

    public CallbackBinder(Object callback) {
        this.callback = callback;
    }
}
