// Stand-in for Google Identity's GoogleIdTokenRequestOptions.Builder (R8 name Pb_2): a = supported,
// c = server client id, p = filter by authorized accounts.
package com.google.android.gms.internal.ads;

public final class Pb_2 {
    public boolean a;
    public String c;
    public boolean p = true;

    public Pb_2() {
    }
}
