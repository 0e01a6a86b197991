// Stand-in for androidx.appcompat.view.menu.MenuPresenter.Callback under a cleaner name; the real
// library's calls are handed on for menus of this name.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public interface MenuCallback extends MenuPresenter.Callback {

    void onCloseMenu(MenuBuilderRef menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilderRef menu);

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
}
