// Stand-in for Google Mobile Ads' client configuration: flag values. No flag service is in this
// build, so each flag reads its default.
package ads;

import com.google.android.gms.internal.ads.A7_2;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();

    public final Flags flags = new Flags();

    private AdsConfig() {
    }

    public static final class Flags {
        public Object get(A7_2 flag) {
            return U2.r_2.d.c.a(flag);
        }
    }
}
