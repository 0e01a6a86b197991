package observe;

import android.app.Activity;

import androidx.lifecycle.Observer;

/**
 * Closes a settings screen once its model reports the flow as ended (TRUE): after logging out,
 * or when the profile could not be loaded.
 */
public final class ActivityObserver implements Observer<Object> {
    public final Activity activity;
    public final int kind;

    public ActivityObserver(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (Boolean.TRUE.equals(value) && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
