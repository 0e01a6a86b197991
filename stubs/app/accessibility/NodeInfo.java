// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under a second
// cleaner name; the wrapper is nodeinfo.NodeInfoWrapper's.
package app.accessibility;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import nodeinfo.NodeInfoWrapper;

public class NodeInfo extends NodeInfoWrapper {

    public NodeInfo(AccessibilityNodeInfoCompat compat) {
        super(compat);
    }
}
