// Stand-in for Play Billing's log common data (R8 name play_billing.L0_2): library version and package.
package com.google.android.gms.internal.play_billing;

public final class L0_2 {
    public final String version;
    public final String packageName;

    public L0_2(String version, String packageName) {
        this.version = version;
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "{version=" + version + ", package=" + packageName + "}";
    }
}
