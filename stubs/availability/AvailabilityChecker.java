// Stand-in for Play services' GoogleApiAvailability under a cleaner name; it is the real class
// (instance = the shared checker).
package availability;

import com.google.android.gms.common.GoogleApiAvailability;

public class AvailabilityChecker extends GoogleApiAvailability {
    public static final AvailabilityChecker instance = new AvailabilityChecker();
}
