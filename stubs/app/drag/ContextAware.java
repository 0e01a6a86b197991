// Stand-in for androidx.customview.widget.ViewDragHelper's drag state (served; setDragState is
// package-private) under the name the merged runnable uses: SwitchTask kind 10 sets it back to idle.
package app.drag;

import androidx.customview.widget.ViewDragHelper;

public final class ContextAware {
    public final ViewDragHelper.Callback callback;
    public int dragState = ViewDragHelper.STATE_IDLE;

    public ContextAware(ViewDragHelper.Callback callback) {
        this.callback = callback;
    }

    /** The callback hears only real changes. */
    public void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
        }
    }
}
