/*
 * Reacts to one lifecycle event, chosen by type. Type 0 cancels pending window input when the host
 * stops. Any other type tears down host state when it is destroyed. Every other event returns at
 * once.
 */
package app.activity;

import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WindowLifecycleObserver implements LifecycleEventObserver {
    public final int type;
    public final HostActivity activity;

    public WindowLifecycleObserver(HostActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (type) {
            case 0 -> {
                HostActivity activity = this.activity;
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // peekDecorView returns null rather than creating the decor, so a window
                        // that never built its views is left alone.
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            default -> {
                HostActivity activity2 = this.activity;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    activity2.controller.listener = null;
                    // The helper is cancelled only when the activity is finishing for good, not
                    // when it is being recreated for a configuration change.
                    if (!activity2.isChangingConfigurations()) {
                        activity2.getHelper().cancel();
                    }
                    // The draw listener is removed both as a posted runnable and as an on-draw
                    // listener, since it may be registered in either role.
                    DecorDrawListener drawListener = activity2.decorListener;
                    drawListener.activity.getWindow().getDecorView().removeCallbacks(drawListener);
                    drawListener.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(drawListener);
                    return;
                }
                return;
            }
        }
    }
}
