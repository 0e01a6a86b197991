// Stand-in for androidx.appcompat.app.AppCompatDelegateImpl (package-private in the library)
// under a cleaner name: wraps the activity's real delegate and its window. onBackPressed hands on
// to the delegate's own back handling; closeActionMenu tells the window callback the action menu
// panel closed.
package compat;

import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;

import java.lang.reflect.Method;

import menu.MenuBuilderRef;

public class ActionBarHost {

    /** Window.FEATURE_SUPPORT_ACTION_BAR of AppCompat. */
    private static final int FEATURE_SUPPORT_ACTION_BAR = 108;

    public final AppCompatDelegate delegate;
    public final Window window;
    private boolean closingActionMenu;

    public ActionBarHost(AppCompatDelegate delegate, Window window) {
        this.delegate = delegate;
        this.window = window;
    }

    /** True when the delegate consumed the back press (an action mode or expanded view closed). */
    public boolean onBackPressed() {
        try {
            Method method = delegate.getClass().getDeclaredMethod("onBackPressed");
            method.setAccessible(true);
            return (Boolean) method.invoke(delegate);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("AppCompat delegate back handling not reachable", e);
        }
    }

    /** Re-entry during the callback is ignored, as the panel is already closing. */
    public void closeActionMenu(MenuBuilderRef menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        try {
            Window.Callback callback = window.getCallback();
            if (callback != null) {
                callback.onPanelClosed(FEATURE_SUPPORT_ACTION_BAR, menu);
            }
        } finally {
            closingActionMenu = false;
        }
    }
}
