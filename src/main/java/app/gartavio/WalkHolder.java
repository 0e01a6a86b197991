/*
 * Holds the walk activity passed in at construction and has no behaviour of its own.
 */
package app.gartavio;

import com.garlador.client.ui.walk.WalkMainActivity;

public final class WalkHolder {
    public final WalkMainActivity activity;

    public WalkHolder(WalkMainActivity activity) {
        this.activity = activity;
    }
}
