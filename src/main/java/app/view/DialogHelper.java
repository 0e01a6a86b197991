/*
 * Builds an ActivityHelper for the given activity, handing it a new DefaultConfig on every call.
 */
package app.view;

import android.app.Activity;

import app.config.DefaultConfig;
import app.helper.ActivityHelper;

public abstract class DialogHelper {
    public static ActivityHelper createDialogHelper(Activity activity) {
        return new ActivityHelper(activity, new DefaultConfig());
    }
}
