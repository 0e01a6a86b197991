package app.util3;

/**
 * Distance between two walk positions.
 */
public final class BadgeListConverter {
    private BadgeListConverter() {
    }

    /**
     * Distance in kilometres between two points given as longitude, latitude: the walk adds it to
     * its distance in km, and its speed check reads km * 1e6 per ms as metres per second.
     */
    public static double distanceBetween(double lng1, double lat1, double lng2, double lat2) {
        return GeoUtils.haversine(lat1, lng1, lat2, lng2) / 1000.0;
    }
}
