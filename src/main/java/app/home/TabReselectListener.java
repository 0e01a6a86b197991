package app.home;

import app.fragment.ActivityRef;

/**
 * Marks the bottom tab bar's reselect handling as the home screen's: reselecting the selected tab
 * is consumed, and on the art tab the activity's art lists are reloaded.
 */
public final class TabReselectListener {
    public final ActivityRef activity;

    public TabReselectListener(ActivityRef activity) {
        this.activity = activity;
    }
}
