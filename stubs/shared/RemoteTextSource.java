// Stand-in for a Google Mobile Ads remote interface under a cleaner name (ads are not served): a text
// read across the binder, which may fail with RemoteException.
package shared;

import android.os.RemoteException;

public interface RemoteTextSource {
    String fetchText() throws RemoteException;
}
