// Stand-in for Google Mobile Ads' flag base (R8 name A7_2): a flag's key and default value.
package com.google.android.gms.internal.ads;

public class A7_2 {
    public final String key;
    public final Object defaultValue;

    public A7_2(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
