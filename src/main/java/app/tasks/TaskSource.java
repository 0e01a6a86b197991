package app.tasks;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.garlador.client.ui.walk.WalkMainActivity;

import app.events.LocationDispatcher;
import common.CameraMoves;

/**
 * A location fix handed to a screen's UI thread; kind picks the handling.
 * <p>
 * 22: the walk map follows the user: while following is on, the camera moves to the fix.
 */
public final class TaskSource implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;
    public final boolean flag;

    public TaskSource(int kind, Object target, Object value, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void run() {
        WalkMainActivity activity = (WalkMainActivity) ((LocationDispatcher) target).context;
        Location location = (Location) value;
        GoogleMap map = activity.googleMap;
        if (map == null || !activity.followLocation) {
            return;
        }
        map.f(CameraMoves.focus(new LatLng(location.getLatitude(), location.getLongitude())));
    }
}
