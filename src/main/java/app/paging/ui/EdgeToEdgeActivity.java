package app.paging.ui;

import android.os.Bundle;

import androidx.core.view.WindowInsetsControllerCompat;

import app.activity.HostActivity;

/**
 * Activity whose content runs under the status and navigation bars; the layouts add the bar
 * heights themselves.
 */
public abstract class EdgeToEdgeActivity extends app.activity.l {

    /**
     * The activity last resumed, or null when it is gone or finishing.
     */
    public static HostActivity getCurrent() {
        return HostActivity.getCurrentActivity();
    }

    /** Content with a dark image sits under the status bar: its icons turn white. */
    public void applyOverlayBarStyle() {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
    }

    /** Light content sits under the status bar: its icons turn dark. */
    public void applyDefaultBarStyle() {
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowInsets();
    }
}
