// Stand-in for androidx.appcompat.widget.ListPopupWindow under its R8 name: U = modal, V = the
// PopupWindow it shows, R = its handler, N = the resize runnable, b() = show. Extends the real
// window; V is its own popup, reached once.
package p;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ListPopupWindow;

import java.lang.reflect.Field;

public class u0_2 extends ListPopupWindow {

    public boolean U;
    public final PopupWindow V;
    public final Handler R = new Handler(Looper.getMainLooper());

    /** Re-shows the popup without the input method, so it can take the full height. */
    public final Runnable N = new Runnable() {
        @Override
        public void run() {
            setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
            show();
        }
    };

    public u0_2(Context context) {
        super(context);
        try {
            Field popup = ListPopupWindow.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            V = (PopupWindow) popup.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ListPopupWindow popup not reachable", e);
        }
    }

    @Override
    public void setModal(boolean modal) {
        super.setModal(modal);
        U = modal;
    }

    public void b() {
        show();
    }
}
