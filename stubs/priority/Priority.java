// Stand-in for datatransport's Priority under a cleaner name (as the encoder factories name it).
package priority;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
