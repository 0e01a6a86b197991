/*
 * Extends b_2 directly rather than f_2. Its a runs an ra.l generator, and k returns a ba.a_2 built
 * with 9 from the q0 entry when that entry is an R9.d_2, and null otherwise.
 */
package qa;

public final class e_2 extends b_2 {

    public e_2(final R9.d_2 dictionary) {
        super(dictionary);
    }

    @Override
    public final void a(final W9.c_2 appearanceHandler) {
        new ra.l(this, appearanceHandler).a();
    }

    public final ba.a_2 k() {
        final R9.b_2 obj = a.U(R9.j_2.q0);
        if (obj instanceof R9.d_2) {
            return new ba.a_2((R9.d_2) obj, 9);
        }
        return null;
    }
}
