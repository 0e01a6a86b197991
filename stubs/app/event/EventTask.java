// Stand-in for datatransport's SQLiteEventStore.Function under a cleaner name: one step run with a
// database (or cursor) inside the store's transaction.
package app.event;

public interface EventTask {
    Object apply(Object value);
}
