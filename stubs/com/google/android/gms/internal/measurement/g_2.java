// Stand-in for a number value of the measurement SDK's rule evaluator under its R8 name: a = the number.
package com.google.android.gms.internal.measurement;

public class g_2 implements n_2 {
    public final Double a;

    public g_2(Double value) {
        this.a = value;
    }
}
