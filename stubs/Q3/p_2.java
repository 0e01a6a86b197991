// Stand-in for a static accessor under an R8 name: a() starts a new i1.j_2 request builder (its options in field c).
package Q3;

public final class p_2 {
    private p_2() {
    }

    public static i1.j_2 a() {
        return new i1.j_2();
    }
}
