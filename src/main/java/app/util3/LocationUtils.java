package app.util3;

/**
 * Distance from the user to a place.
 */
public final class LocationUtils {
    private LocationUtils() {
    }

    /** Distance in metres between (lat1, lng1) and the point (lng2, lat2). */
    public static double calculateDistance(double lat1, double lng1, double lng2, double lat2) {
        return GeoUtils.haversine(lat1, lng1, lat2, lng2);
    }
}
