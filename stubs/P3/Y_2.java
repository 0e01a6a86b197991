// Stand-in for androidx.navigation.Navigation under its R8 name: a = findNavController, giving
// the controller under its R8 name (j = navigate).
package P3;

import android.app.Activity;
import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;

public final class Y_2 {

    private final NavController controller;

    private Y_2(NavController controller) {
        this.controller = controller;
    }

    public static Y_2 a(Activity activity, int viewId) {
        return new Y_2(Navigation.findNavController(activity, viewId));
    }

    public void j(int resId, Bundle args, NavOptions navOptions) {
        controller.navigate(resId, args, navOptions);
    }
}
