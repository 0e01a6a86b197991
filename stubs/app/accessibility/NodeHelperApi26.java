// Stand-in for AccessibilityNodeProviderCompat's API 26 platform provider
// (AccessibilityNodeProviderApi26, package-private in the library) under a cleaner name; the
// compat provider adds no extra node data, so it forwards as NodeHelper does.
package app.accessibility;

import app.vip.ActionDelegate;

public class NodeHelperApi26 extends NodeHelper {

    public NodeHelperApi26(ActionDelegate compat) {
        super(compat);
    }
}
