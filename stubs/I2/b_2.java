// Stand-in for datatransport's PersistedEvent under its R8 name: a = row id, b = transport context,
// c = the event.
package I2;

public class b_2 {
    public final long a;
    public final B2.i_2 b;
    public final B2.h_2 c;

    public b_2(long id, B2.i_2 context, B2.h_2 event) {
        this.a = id;
        this.b = context;
        this.c = event;
    }
}
