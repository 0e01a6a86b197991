// Stand-in for Play services' BaseGmsClient under an R8 name (s3.e_2): t = the connected service.
package s3;

import android.os.IInterface;

public abstract class e_2 {
    protected IInterface service;

    /** getService: the connected service; fails when not connected. */
    public IInterface t() {
        IInterface connected = service;
        if (connected == null) {
            throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
        }
        return connected;
    }
}
