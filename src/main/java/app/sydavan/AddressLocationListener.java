/*
 * Turns a location fix into a locality for the view model of an AIPhotoShareActivity. A fix at
 * exactly 0,0, or one for which the geocoder returns no address, is skipped: clickPending is
 * cleared and updates keep running. Otherwise updates stop, the first address's locality and the
 * coordinates go to updateLocation, loading ends and clickPending is cleared.
 */
package app.sydavan;

import app.dateformat.LocationHelper;

import android.location.Address;
import android.location.Location;
import android.location.LocationListener;

import com.garlador.client.ui.meitu.AIPhotoShareActivity;

import java.util.List;

// Multi-use LocationListener
public final class AddressLocationListener implements LocationListener {

    public final int mode;
    public final AIPhotoShareActivity activity;

    public AddressLocationListener(AIPhotoShareActivity activity, int i) {
        mode = i;
        this.activity = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Modes other than 0 do nothing while activity.locationHelper is null; mode 0 skips that
        // check and calls removeUpdates on it directly.
        switch (mode) {
            default:
                if (activity.locationHelper != null) {
                    // A fix of exactly 0,0 counts as no fix, and updates stay registered for a
                    // later one.
                    if (location.getLatitude() == 0.0d && location.getLongitude() == 0.0d) {
                        activity.clickPending = false;
                        return;
                    }
                    List<Address> addressList = LocationHelper
                            .getAddresses(activity, location);
                    if (addressList == null || addressList.isEmpty()) {
                        activity.clickPending = false;
                        return;
                    }
                    // Updates stop only after a fix yields an address, so the first usable fix
                    // ends the listening.
                    activity.locationHelper.removeUpdates(this);
                    Address address = addressList.get(0);
                    ((AiPhotoShareViewModel) activity.viewModel).updateLocation(address.getLocality(), location.getLongitude(), location.getLatitude());
                    ((AiPhotoShareViewModel) activity.viewModel).setLoading(false);
                    activity.clickPending = false;
                }
                break;

            case 0:
                if (location.getLatitude() == 0.0d && location.getLongitude() == 0.0d) {
                    activity.clickPending = false;
                    return;
                }
                List<Address> addressList = LocationHelper
                        .getAddresses(activity, location);
                if (addressList == null || addressList.isEmpty()) {
                    activity.clickPending = false;
                    return;
                }
                activity.locationHelper.removeUpdates(this);
                Address address = addressList.get(0);
                ((AiPhotoShareViewModel) activity.viewModel).updateLocation(address.getLocality(), location.getLongitude(), location.getLatitude());
                ((AiPhotoShareViewModel) activity.viewModel).setLoading(false);
                activity.clickPending = false;
                break;

        }

    }

}
