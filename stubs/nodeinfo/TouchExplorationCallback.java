// Stand-in for androidx.core.view.accessibility.AccessibilityManagerCompat's
// TouchExplorationStateChangeListenerWrapper under a cleaner name: hands the platform callback on
// to the compat listener, and equals the wrapper of the same listener so a new wrapper removes it.
package nodeinfo;

import android.view.accessibility.AccessibilityManager;

import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class TouchExplorationCallback implements AccessibilityManager.TouchExplorationStateChangeListener {

    public final AccessibilityManagerCompat.TouchExplorationStateChangeListener listener;

    public TouchExplorationCallback(AccessibilityManagerCompat.TouchExplorationStateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        listener.onTouchExplorationStateChanged(enabled);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TouchExplorationCallback && listener.equals(((TouchExplorationCallback) o).listener);
    }

    @Override
    public int hashCode() {
        return listener.hashCode();
    }
}
