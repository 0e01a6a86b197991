// Stand-in for AccessibilityNodeProviderCompat's platform provider (AccessibilityNodeProviderApi19,
// package-private in the library) under a cleaner name: hands the platform's node, focus and action
// requests to the compat provider (ActionDelegate kind 11).
package app.accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import app.vip.ActionDelegate;

public class NodeHelper extends AccessibilityNodeProvider {

    public final ActionDelegate compat;

    public NodeHelper(ActionDelegate compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        NodeInfo info = compat.getTitleView(virtualViewId);
        return info == null ? null : info.nodeInfo;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.onOptionsAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        NodeInfo info = compat.getTabView(focus);
        return info == null ? null : info.nodeInfo;
    }
}
