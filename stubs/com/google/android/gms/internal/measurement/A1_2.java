// Stand-in for Gservices' content URIs under an R8 name: a = the Gservices provider.
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class A1_2 {
    public static final Uri a = Uri.parse("content://com.google.android.gsf.gservices");
    public static final Uri b = Uri.parse("content://com.google.android.gsf.gservices/prefix");

    private A1_2() {
    }
}
