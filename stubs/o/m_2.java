// Stand-in for androidx.appcompat.view.menu.MenuItemImpl (final in the library) under its R8
// name: wraps the real item (a).
package o;

import android.view.MenuItem;

public final class m_2 {

    public final MenuItem a;

    public m_2(MenuItem item) {
        this.a = item;
    }
}
