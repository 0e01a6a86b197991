// Stand-in for the reflective state of androidx.appcompat.widget.ViewUtils under a cleaner name:
// View.computeFitSystemWindows is looked up once (methodLookedUp) and kept in fitMethod.
package app.widget;

import java.lang.reflect.Method;

public final class FitWindowsHelper {

    public static boolean methodLookedUp;
    public static Method fitMethod;

    private FitWindowsHelper() {
    }
}
