// Stand-in for Google Mobile Ads' listener wrapper (R8 name C3.b_2): holds the wrapped listener (may be null).
package C3;

public final class b_2 {
    public final Object listener;

    public b_2(Object listener) {
        this.listener = listener;
    }
}
