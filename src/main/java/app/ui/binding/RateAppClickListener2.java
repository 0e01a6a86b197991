/*
 * Ignores target and the clicked view; each click calls AndroidUtils.openAppStore with the package
 * name of AndroidUtils.app.
 */
package app.ui.binding;

import android.view.View;

import app.settings.UserViewModel;
import app.util3.AndroidUtils;

public final class RateAppClickListener2 implements View.OnClickListener {
    public UserViewModel target;

    @Override
    public void onClick(View view) {
        AndroidUtils.openAppStore(AndroidUtils.app.getPackageName());
    }
}
