// Stand-in for Crashlytics' CrashlyticsReport.CustomAttribute under its R8 name (Crashlytics is not
// served): a is the key, b the value.
package e5;

public final class D_2 {
    public final String a;
    public final String b;

    public D_2(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
