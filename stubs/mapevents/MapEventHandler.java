// Stand-in for the map event listener the walk screen hands to the map (kind selects the event).
// The stand-in map has no location layer or gestures, so it never raises these events.
package mapevents;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class MapEventHandler {
    public final WalkMainActivity activity;
    public final int kind;

    public MapEventHandler(WalkMainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
