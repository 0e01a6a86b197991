// Stand-in for androidx.appcompat.view.menu.MenuWrapperICS under its R8 package: the framework
// Menu over a support menu.
package o;

import android.content.Context;

public class MenuWrapperICS extends androidx.appcompat.view.menu.MenuWrapperICS {

    public MenuWrapperICS(Context context, k menu) {
        super(context, menu);
    }
}
