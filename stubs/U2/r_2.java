// Stand-in for Google Mobile Ads' client singletons (R8 name U2.r_2): d.c reads flag values. No
// flag service is in this build, so each flag has its default.
package U2;

import com.google.android.gms.internal.ads.A7_2;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    private r_2() {
    }

    public static final class Flags {
        public Object a(A7_2 flag) {
            return flag.defaultValue;
        }
    }
}
