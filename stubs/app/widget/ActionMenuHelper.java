// Stand-in for androidx.appcompat.widget.ActionMenuPresenter (package-private in the library)
// under a cleaner name, holding the state its callbacks read: callback = the presenter callback,
// menu = the menu it presents, openSubMenuId = the item id of the open submenu (0 when none).
package app.widget;

import app.menu.MenuBuilderRef;
import app.menu.MenuCallback;

public class ActionMenuHelper {

    public MenuCallback callback;
    public final MenuBuilderRef menu;
    public int openSubMenuId;

    public ActionMenuHelper(MenuBuilderRef menu, MenuCallback callback) {
        this.menu = menu;
        this.callback = callback;
    }
}
