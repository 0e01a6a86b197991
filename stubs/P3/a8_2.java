// Stand-in for an R8-merged Runnable under its R8 name. Kind 16 is AppCompat CascadingMenuPopup's
// submenu-hover task: it closes the next deeper menu (if any), then opens the hovered item's
// submenu without closing the menus (MenuBuilder FLAG_PERFORM_NO_CLOSE = 4).
package P3;

public final class a8_2 implements Runnable {
    public final Object owner;
    public final o.d_2 next;
    public final o.m_2 item;
    public final o.k menu;
    public final int kind;
    public final boolean flag;

    public a8_2(Object owner, o.d_2 next, o.m_2 item, o.k menu, int kind, boolean flag) {
        this.owner = owner;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (next != null) {
            next.b.close(false);
        }
        if (item.a.isEnabled() && item.a.hasSubMenu()) {
            menu.performItemAction(item.a, 4);
        }
    }
}
