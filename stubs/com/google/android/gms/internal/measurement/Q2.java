// Stand-in for the event value handed to the measurement SDK's rules under an R8 name: ref holds the
// event (a c_2) the rules may change.
package com.google.android.gms.internal.measurement;

public class Q2 implements n_2 {
    public final Object ref;

    public Q2(Object ref) {
        this.ref = ref;
    }
}
