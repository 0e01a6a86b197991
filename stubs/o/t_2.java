// Stand-in for androidx.appcompat.view.menu.MenuPopupHelper under its R8 name: c() = onDismiss,
// which drops the popup and tells the dismiss listener.
package o;

import android.content.Context;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;

public class t_2 extends MenuPopupHelper {

    public t_2(Context context, MenuBuilder menu, View anchorView) {
        super(context, menu, anchorView);
    }

    public void c() {
        onDismiss();
    }
}
