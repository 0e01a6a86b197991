// Stand-in for androidx.core.view.accessibility.AccessibilityNodeInfoCompat under a cleaner name:
// nodeInfo = the wrapped platform node, hasHintFlag = the compat boolean property bits kept in
// the node's extras (4 = showing hint text).
package nodeinfo;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeInfoWrapper {

    private static final String BOOLEAN_PROPERTY_KEY =
            "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";

    public final AccessibilityNodeInfo nodeInfo;
    private final AccessibilityNodeInfoCompat compat;

    public NodeInfoWrapper(AccessibilityNodeInfoCompat compat) {
        this.compat = compat;
        this.nodeInfo = compat.unwrap();
    }

    public void setClassName(CharSequence className) {
        compat.setClassName(className);
    }

    public void setHintText(CharSequence hintText) {
        compat.setHintText(hintText);
    }

    public boolean hasHintFlag(int flag) {
        Bundle extras = compat.getExtras();
        return extras != null && (extras.getInt(BOOLEAN_PROPERTY_KEY, 0) & flag) == flag;
    }
}
