// Stand-in for the Firebase Analytics event-listener wrapper under its R8 name: wraps the app's listener.
package com.google.android.gms.internal.measurement;

public class e0_2 {
    public final Object listener;

    public e0_2(Object listener) {
        this.listener = listener;
    }
}
