// Stand-in for androidx.appcompat.view.menu.CascadingMenuPopup (package-private in the library)
// under its R8 name: z = the showing menus (d_2, outermost first), K = the anchor they are shown
// from, x = the submenu hover handler, a() = isShowing, dismiss() closes them all.
package o;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

public class e_2 {

    public final ArrayList z = new ArrayList();
    public View K;
    public final Handler x = new Handler(Looper.getMainLooper());

    public boolean a() {
        return z.size() > 0 && ((d_2) z.get(0)).a.isShowing();
    }

    /** Dismisses the innermost menu first, as the library does. */
    public void dismiss() {
        for (int i = z.size() - 1; i >= 0; i--) {
            d_2 info = (d_2) z.get(i);
            if (info.a.isShowing()) {
                info.a.dismiss();
            }
        }
    }
}
