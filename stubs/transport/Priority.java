// Stand-in for datatransport's Priority under a cleaner name; real gives the library's value.
package transport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public com.google.android.datatransport.Priority real() {
        return com.google.android.datatransport.Priority.valueOf(name());
    }
}
