package app.paging.ui;

import android.os.Bundle;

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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindowInsets();
    }
}
