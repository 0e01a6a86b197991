// Stand-in for Crashlytics' report persistence constants under an R8 name: f = length of an event
// file's sortable name part ("event" + 10-digit counter).
package h5;

public final class a_2 {
    public static final int f = "event".length() + 10;

    private a_2() {
    }
}
