// Stand-in for Google Mobile Ads' LoadAdError / AdError (R8 name O2.j_2): code, message and domain.
package O2;

public class j_2 {
    public static final String DOMAIN = "com.google.android.gms.ads";
    /** Error code, 3 = no fill. */
    public final int b;
    public final String c;
    public final String d;

    public j_2(int code, String message, String domain) {
        this.b = code;
        this.c = message;
        this.d = domain;
    }

    /** The "no fill" answer every ad request gets here: no ad service is in this build. */
    public static j_2 noFill() {
        return new j_2(3, "No fill.", DOMAIN);
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + b + ", \"Message\": \"" + c + "\", \"Domain\": \"" + d + "\" }";
    }
}
