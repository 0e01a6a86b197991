// Stand-in for datatransport's Priority under its R8 name (same order as the library's enum).
package y2;

public enum d_2 {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
