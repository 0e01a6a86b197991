// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup.CascadingMenuInfo under its R8
// name: a = the window showing the menu, b = the menu, c = its position.
package o;

import p.u0_2;

public final class d_2 {

    public final u0_2 a;
    public final k b;
    public final int c;

    public d_2(u0_2 window, k menu, int position) {
        this.a = window;
        this.b = menu;
        this.c = position;
    }
}
