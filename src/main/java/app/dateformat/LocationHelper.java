/*
 * Keeps one latest location fix and shares it with registered listeners, starting system updates
 * with the first listener and stopping them with the last. Fixes flow from the system into
 * systemListener and out through notifyLocationChanged. A new listener also receives the stored
 * fix at once. getAddresses reverse-geocodes a fix and also records its first address line in the
 * shared instance's recent-address queue, which is persisted to preferences. The static coordinate
 * helpers need no instance.
 */
package app.dateformat;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Location source of the app. One shared instance (getInstance) serves the walk screen and the
 * walk service; create gives a separate one for a screen that needs a single fix. Updates are
 * requested from the system while at least one listener is registered; each raw fix is corrected
 * by CorrectedLocationListener, stored in location/lastLocation and handed to every listener.
 * The class also keeps the recent address lines under the preference key "recent_addresses".
 */
public final class LocationHelper {
    /** The application context, set by the application at start. */
    public static Context context;
    /**
     * Created lazily on the first getInstance call; create() instances are separate objects that
     * still read the same preference file.
     */
    private static LocationHelper instance;

    /**
     * Public and read without a lock by addListener; updateLocation always sets it together with
     * lastLocation.
     */
    public Location location;
    public Location lastLocation;
    private final List<LocationListener> listeners = new ArrayList<>();
    private CorrectedLocationListener systemListener;

    /**
     * Most recent first. getAddresses keeps it at ten entries or fewer and locks on it while
     * changing it.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences prefs;
    public final String prefKey = "recent_addresses";
    public final String separator = ",";

    private LocationHelper() {
        // Needs the static context to be set before any instance is made, or this line throws.
        prefs = context.getSharedPreferences("location", Context.MODE_PRIVATE);
        String saved = prefs.getString(prefKey, "");
        // Stored as entries that each end in a separator, e.g. "a,b,". split drops the trailing
        // empty token, and an empty string gives one empty token, which the check below skips.
        for (String item : saved.split(separator)) {
            if (!item.isEmpty()) {
                queue.add(item);
            }
        }
    }

    public static synchronized LocationHelper getInstance() {
        if (instance == null) {
            instance = new LocationHelper();
        }
        return instance;
    }

    public static LocationHelper create() {
        return new LocationHelper();
    }

    public void updateLocation(Location fix) {
        location = fix;
        lastLocation = fix;
    }

    public void notifyLocationChanged(Location fix) {
        List<LocationListener> copy;
        synchronized (listeners) {
            // The snapshot lets a listener add or remove listeners from inside onLocationChanged
            // without invalidating this loop.
            copy = new ArrayList<>(listeners);
        }
        for (LocationListener listener : copy) {
            listener.onLocationChanged(fix);
        }
    }

    /** Registers a listener; the first one starts the system updates. A known fix is delivered at once. */
    public void addListener(LocationListener listener) {
        boolean first;
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                return;
            }
            listeners.add(listener);
            // Decided under the lock so that exactly one of two racing first registrations starts
            // updates; startUpdates itself runs outside the lock.
            first = listeners.size() == 1;
        }
        if (first) {
            startUpdates();
        }
        if (location != null) {
            listener.onLocationChanged(location);
        }
    }

    /** Unregisters a listener; the last one stops the system updates. */
    public void removeListener(LocationListener listener) {
        boolean empty;
        synchronized (listeners) {
            // An unknown or already removed listener changes nothing, so an extra stop cannot stop
            // updates still used by others.
            if (!listeners.remove(listener)) {
                return;
            }
            empty = listeners.isEmpty();
        }
        if (empty) {
            stopUpdates();
        }
    }

    /**
     * start, register and requestLocation are aliases of addListener; stop, unregister and
     * removeUpdates are aliases of removeListener.
     */
    public void start(LocationListener listener) {
        addListener(listener);
    }

    public void register(LocationListener listener) {
        addListener(listener);
    }

    public void requestLocation(LocationListener listener) {
        addListener(listener);
    }

    public void stop(LocationListener listener) {
        removeListener(listener);
    }

    public void unregister(LocationListener listener) {
        removeListener(listener);
    }

    public void removeUpdates(LocationListener listener) {
        removeListener(listener);
    }

    private void startUpdates() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        systemListener = new CorrectedLocationListener(this);
        // Callbacks arrive on the calling thread's looper when it has one, otherwise on the main
        // thread.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        try {
            Location known = null;
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (manager.isProviderEnabled(provider)) {
                    // At most one update every 2000 ms and only after 2 m of movement, for each
                    // enabled provider.
                    manager.requestLocationUpdates(provider, 2000L, 2.0f, systemListener, looper);
                    Location last = manager.getLastKnownLocation(provider);
                    // Keeps the newer cached fix across providers. With GPS at time 1000 and
                    // network at 1500, the network fix wins.
                    if (last != null && (known == null || last.getTime() > known.getTime())) {
                        known = last;
                    }
                }
            }
            // Seeds a first value only while nothing is stored, so a cached fix never overwrites a
            // live one.
            if (known != null && location == null) {
                systemListener.onLocationChanged(known);
            }
        } catch (SecurityException e) {
            // Without the location permission no updates arrive.
        }
    }

    private void stopUpdates() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && systemListener != null) {
            manager.removeUpdates(systemListener);
        }
        // Cleared so the next startUpdates builds a fresh listener.
        systemListener = null;
    }

    /** Address lines of a fix from the system geocoder; an empty list when none can be found. */
    public static List<Address> getAddresses(Context ctx, Location fix) {
        if (fix == null || !Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        try {
            // Asks for one result. The call is synchronous and may block on network I/O.
            List<Address> addresses = new Geocoder(ctx, Locale.getDefault()).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (addresses == null) {
                return Collections.emptyList();
            }
            // getInstance needs context, so without it the address is returned but not recorded.
            if (!addresses.isEmpty() && context != null) {
                String line = addresses.get(0).getAddressLine(0);
                if (line != null) {
                    LocationHelper helper = getInstance();
                    synchronized (helper.queue) {
                        // Separators inside the line become spaces, so the saved string still
                        // splits into whole entries.
                        String item = line.replace(helper.separator, " ");
                        // Removing before addFirst moves a repeated address to the front instead
                        // of duplicating it: [A, B] with B becomes [B, A].
                        helper.queue.remove(item);
                        helper.queue.addFirst(item);
                        while (helper.queue.size() > 10) {
                            helper.queue.removeLast();
                        }
                        StringBuilder builder = new StringBuilder();
                        for (String entry : helper.queue) {
                            builder.append(entry).append(helper.separator);
                        }
                        helper.prefs.edit().putString(helper.prefKey, builder.toString()).apply();
                    }
                }
            }
            return addresses;
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException covers latitude or longitude outside the geocoder's
            // accepted range.
            return Collections.emptyList();
        }
    }

    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    /**
     * A rectangle in degrees, with longitude first. Points outside it skip the shift entirely.
     */
    private static boolean outOfChina(double lng, double lat) {
        return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * x and y are the longitude and latitude offsets from the reference point (105, 35), as
     * correctCoordinates passes them.
     */
    private static double transformLat(double x, double y) {
        double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private static double transformLng(double x, double y) {
        double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return ret;
    }

    /**
     * Shifts a GPS (WGS-84) position to the map datum used inside mainland China (GCJ-02); positions
     * elsewhere are returned unchanged. Returns {longitude, latitude}.
     */
    public static double[] correctCoordinates(double lng, double lat) {
        if (outOfChina(lng, lat)) {
            return new double[]{lng, lat};
        }
        double dLat = transformLat(lng - 105.0, lat - 35.0);
        double dLng = transformLng(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - EE * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // Scales the raw offsets into degrees using the ellipsoid curvature at this latitude.
        // Latitude uses the meridian term, and longitude also shrinks with cos(latitude).
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        dLng = (dLng * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[]{lng + dLng, lat + dLat};
    }

    /** The reverse of correctCoordinates (GCJ-02 back to WGS-84, one correction step). Returns {longitude, latitude}. */
    public static double[] convertCoordinates(double lng, double lat) {
        // Estimates the shift at the given point and subtracts it once, which leaves a small
        // residual error. For a point outside the rectangle, shifted equals the input and the
        // input comes back unchanged.
        double[] shifted = correctCoordinates(lng, lat);
        return new double[]{lng * 2 - shifted[0], lat * 2 - shifted[1]};
    }
}
