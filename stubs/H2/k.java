// Stand-in for datatransport's Uploader under its R8 name: c = its event store, i = its client health
// metrics store (both the app's SQLiteEventStore).
package H2;

public class k {
    public final I2.h_2 c;
    public final I2.h_2 i;

    public k(I2.h_2 eventStore, I2.h_2 clientHealthMetricsStore) {
        this.c = eventStore;
        this.i = clientHealthMetricsStore;
    }
}
