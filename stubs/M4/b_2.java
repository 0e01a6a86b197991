// Stand-in for Google UMP's OnConsentFormDismissedListener under its R8 name: onResult gets the form
// error (an app.banner.ServiceHolder holding the message in source), or null when there was none.
package M4;

import app.banner.ServiceHolder;

public interface b_2 {
    void onResult(ServiceHolder error);
}
