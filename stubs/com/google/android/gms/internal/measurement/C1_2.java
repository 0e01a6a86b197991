// Stand-in for Gservices' query failure under an R8 name.
package com.google.android.gms.internal.measurement;

public class C1_2 extends Exception {
    public C1_2(String message) {
        super(message);
    }
}
