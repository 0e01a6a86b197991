// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder under a cleaner name: parentMenu =
// the menu it opens from, item.itemId = the id of the item that opens it.
package app.menu;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

public class SubMenuRef extends MenuBuilderRef {

    public final MenuBuilder parentMenu;
    public final Item item;

    public SubMenuRef(Context context, MenuBuilder parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = new Item(item);
    }

    /** The opening item, as read by callers. */
    public static final class Item {
        public final MenuItem menuItem;
        public final int itemId;

        Item(MenuItem menuItem) {
            this.menuItem = menuItem;
            this.itemId = menuItem.getItemId();
        }
    }
}
