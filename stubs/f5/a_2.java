// Stand-in for Crashlytics' CrashlyticsReportJsonTransform under its R8 name (Crashlytics is not
// served): a is its JSON encoder, h = encode, giving the report's JSON text.
package f5;

import e5.E0_2;

public final class a_2 {
    public static final a_2 a = new a_2();

    public String h(E0_2 report) {
        return report.json;
    }
}
