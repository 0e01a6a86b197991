// Stand-in for Crashlytics' CrashlyticsReport under its R8 name (Crashlytics is not served): the
// report as the JSON text it is serialised to.
package e5;

public final class E0_2 {
    public final String json;

    public E0_2(String json) {
        this.json = json;
    }
}
