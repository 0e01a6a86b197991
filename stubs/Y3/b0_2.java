// Stand-in for Google Analytics for Firebase's measurement host under an R8 name (the measurement SDK
// is not served): c = the app's GMP id, E = its logger, f = collection enabled, o = the engagement
// tracker (A = note activity now); e checks a component is set up.
package Y3;

public class b0_2 {
    public final String c;
    public final G_2 E;
    public final boolean enabled;
    private final Engagement engagement = new Engagement();

    public b0_2(String gmpAppId, G_2 logger, boolean enabled) {
        this.c = gmpAppId;
        this.E = logger;
        this.enabled = enabled;
    }

    public static void e(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean f() {
        return enabled;
    }

    public Engagement o() {
        return engagement;
    }

    /** Time of the last user engagement. */
    public static final class Engagement {
        public volatile long lastActivity;

        public void A() {
            lastActivity = android.os.SystemClock.elapsedRealtime();
        }
    }
}
