// Stand-in for Google Mobile Ads' debug-logging state: whether ad debug logging is on and checked.
package ads;

public final class AdState {
    public static final Object lock = new Object();
    public static boolean debugLoggingEnabled;
    public static boolean debugLoggingChecked;

    private AdState() {
    }
}
