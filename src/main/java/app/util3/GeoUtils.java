package app.util3;

/**
 * Great-circle distance between two points on the earth, in metres.
 */
public final class GeoUtils {
    private static final double EARTH_RADIUS = 6371008.8;

    private GeoUtils() {
    }

    /** Haversine distance in metres between (lat1, lng1) and (lat2, lng2), in degrees. */
    public static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(a)));
    }

    /** Distance in metres between two points given as longitude, latitude. */
    public static double distance(double lng1, double lat1, double lng2, double lat2) {
        return haversine(lat1, lng1, lat2, lng2);
    }
}
