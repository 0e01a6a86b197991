package app.util3;

/**
 * Distance between two walk positions.
 */
public final class BadgeListConverter {
    private BadgeListConverter() {
    }

    /** Distance in metres between two points given as longitude, latitude. */
    public static double distanceBetween(double lng1, double lat1, double lng2, double lat2) {
        return GeoUtils.haversine(lat1, lng1, lat2, lng2);
    }
}
