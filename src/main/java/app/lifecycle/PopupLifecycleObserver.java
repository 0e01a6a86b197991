/*
 * Watches the host's lifecycle. On ON_DESTROY it removes itself and dismisses the popup if it is
 * still shown; every other event is ignored.
 */
package app.lifecycle;

import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Closes a popup when its host activity is destroyed, so the window does not leak.
 */
public final class PopupLifecycleObserver implements LifecycleEventObserver {

    public final PopupWindow popup;

    public final int kind;

    public PopupLifecycleObserver(PopupWindow popup, int kind) {
        this.popup = popup;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Unregistering drops the lifecycle's reference to this observer and, through it, to
            // the popup.
            source.getLifecycle().removeObserver(this);
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
    }
}
