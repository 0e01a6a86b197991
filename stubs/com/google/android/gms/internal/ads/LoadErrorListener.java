// Stand-in for the ads SDK's bundled Volley Response.ErrorListener.
package com.google.android.gms.internal.ads;

public interface LoadErrorListener {
    void onLoadError(LoadError error);
}
