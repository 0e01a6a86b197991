// Stand-in for Google Mobile Ads' overlay manager under a cleaner name: the ad service is not
// rebuilt; it keeps the overlay's session token, pending request and open state, and logs the
// events it would send to the ad's web view.
package overlay;

import android.util.Log;

import java.util.Map;

public class OverlayManager {
    public String token;
    public Object pendingRequest;
    public boolean isOpen;

    public void sendEvent(String name, Map<String, Object> params) {
        Log.d("OverlayManager", name + " " + params);
    }
}
