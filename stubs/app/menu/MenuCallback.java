// Stand-in for AppCompat's menu callbacks merged under one cleaner name:
// androidx.appcompat.view.menu.MenuPresenter.Callback (onCloseMenu, onOpenSubMenu) and
// MenuBuilder.Callback (onMenuItemSelected, onMenuModeChange). An implementer serves one half and
// overrides it; the other half reports "not handled". The real library's calls are handed on.
package app.menu;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public interface MenuCallback extends MenuPresenter.Callback, MenuBuilder.Callback {

    default void onCloseMenu(MenuBuilderRef menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(MenuBuilderRef menu) {
        return false;
    }

    default boolean onMenuItemSelected(MenuBuilderRef menu, MenuItem item) {
        return false;
    }

    default void onMenuModeChange(MenuBuilderRef menu) {
    }

    @Override
    default void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        if (menu instanceof MenuBuilderRef) {
            onCloseMenu((MenuBuilderRef) menu, allMenusAreClosing);
        }
    }

    @Override
    default boolean onOpenSubMenu(MenuBuilder menu) {
        return menu instanceof MenuBuilderRef && onOpenSubMenu((MenuBuilderRef) menu);
    }

    @Override
    default boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        return menu instanceof MenuBuilderRef && onMenuItemSelected((MenuBuilderRef) menu, item);
    }

    @Override
    default void onMenuModeChange(MenuBuilder menu) {
        if (menu instanceof MenuBuilderRef) {
            onMenuModeChange((MenuBuilderRef) menu);
        }
    }
}
