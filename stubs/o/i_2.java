// Stand-in for androidx.appcompat.view.menu.MenuBuilder.Callback under its R8 name:
// g = onMenuItemSelected, q = onMenuModeChange; the real library's calls are handed on.
package o;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public interface i_2 extends MenuBuilder.Callback {

    boolean g(k menu, MenuItem item);

    void q(k menu);

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return menu instanceof k && g((k) menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        if (menu instanceof k) {
            q((k) menu);
        }
    }
}
