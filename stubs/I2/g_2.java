// Stand-in for datatransport's SQLiteEventStore.Metadata under its R8 name: a = name, b = value.
package I2;

public class g_2 {
    public final String a;
    public final String b;

    public g_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
