// Stand-in for Google Mobile Ads' key/value list node (R8 name sd): name, value and the next node.
package com.google.android.gms.internal.ads;

public class sd {
    public String name;
    public String value;
    public sd next;
}
