// Stand-in for the action-mode state of androidx.appcompat.app.AppCompatDelegateImpl
// (package-private in the library) under its own name in the R8 package: the mode, its bar view,
// popup and fade, the sub decor and window. updateBackInvokedCallbackState registers a back
// callback (on API 33+) exactly while an action mode is active, so back finishes the mode first.
package j;

import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.core.view.ViewPropertyAnimatorCompat;

import app.activity.BackInvokeCallback;
import compat.ActionBarHost;

public class AppCompatDelegateImpl {

    public final Window mWindow;
    public final ViewGroup mSubDecor;
    public final ActionBarHost host;
    public n.ActionMode mActionMode;
    public ActionBarContextView mActionModeView;
    public PopupWindow mActionModePopup;
    public Runnable mShowActionModePopup;
    public ViewPropertyAnimatorCompat mFadeAnim;
    public OnBackInvokedDispatcher mDispatcher;
    private BackInvokeCallback backCallback;

    public AppCompatDelegateImpl(ActionBarHost host, ViewGroup subDecor) {
        this.host = host;
        this.mWindow = host.window;
        this.mSubDecor = subDecor;
    }

    public void updateBackInvokedCallbackState() {
        if (Build.VERSION.SDK_INT < 33 || mDispatcher == null) {
            return;
        }
        boolean shouldRegister = mActionMode != null;
        if (shouldRegister && backCallback == null) {
            backCallback = new BackInvokeCallback(host, 1);
            mDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
        } else if (!shouldRegister && backCallback != null) {
            mDispatcher.unregisterOnBackInvokedCallback(backCallback);
            backCallback = null;
        }
    }
}
