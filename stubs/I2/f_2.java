// Stand-in for datatransport's SQLiteEventStore.Function under its R8 name (see app.event.EventTask).
package I2;

public interface f_2 extends app.event.EventTask {
}
