// Stand-in for androidx.appcompat.view.menu.StandardMenuPopup (package-private in the library)
// under its R8 name: z = the window showing the menu, I = the anchor it was shown from,
// a() = isShowing.
package o;

import android.view.View;

import p.u0_2;

public class A_2 {

    public final u0_2 z;
    public View I;

    public A_2(u0_2 window) {
        this.z = window;
    }

    public boolean a() {
        return z.isShowing();
    }

    public void dismiss() {
        if (a()) {
            z.dismiss();
        }
    }
}
