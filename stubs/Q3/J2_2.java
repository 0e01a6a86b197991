// Stand-in for an R8-unboxed GMS int enum under its R8 name: a maps a 0-based ordinal to the enum's 1-based
// constant; an unknown (negative) ordinal falls back to the first constant, 1.
package Q3;

public final class J2_2 {
    private J2_2() {
    }

    public static int a(int ordinal) {
        return ordinal >= 0 ? ordinal + 1 : 1;
    }
}
