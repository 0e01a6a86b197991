/*
 * Receives location fixes, corrects their coordinates through LocationHelper.correctCoordinates,
 * and passes the corrected copy to the owning LocationHelper. It stores the copy with
 * updateLocation before notifying with notifyLocationChanged, and the status and provider
 * callbacks do nothing.
 */
package app.dateformat;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class CorrectedLocationListener implements LocationListener {

    public final LocationHelper owner;

    /**
     * Constructor.
     * @param owner Owner
     */
    public CorrectedLocationListener(LocationHelper owner) {
        this.owner = owner;
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    public void onProviderEnabled(String provider) {
    }

    public void onProviderDisabled(String provider) {
    }

    @Override
    public final void onLocationChanged(final Location cellLocation) {
        // corrected holds {longitude, latitude}
        double[] corrected = LocationHelper.correctCoordinates(
                cellLocation.getLongitude(), cellLocation.getLatitude());
        // The copy keeps the fix's provider, time and accuracy, and only its coordinates are
        // replaced, so the received Location is left untouched.
        Location correctedCellLocation = new Location(cellLocation);

        correctedCellLocation.setLatitude(corrected[1]);

        correctedCellLocation.setLongitude(corrected[0]);

        this.owner.updateLocation(correctedCellLocation);
        this.owner.notifyLocationChanged(correctedCellLocation);
    }
}
