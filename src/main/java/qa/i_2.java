/*
 * Variant of f_2 that reads its type name from the a5 entry instead of using the inherited i().
 * Its a runs ra.f_2 for "Circle" and ra.p_2 for "Square", and does nothing for any other name. The
 * remaining overrides match f_2: k, l and q read the same keys, and s, t, v, x and y read and
 * write the u4 array of four numbers.
 */
package qa;

public final class i_2 extends f_2 {

    public i_2(final R9.d_2 dictionary) {
        super(dictionary);
    }

    @Override
    public final String i() {
        return a.d0(R9.j_2.a5);
    }

    @Override
    public final void a(final W9.c_2 appearanceHandler) {
        // Because i() is overridden, the name compared here comes from a5; e.g. an a5 of "Circle"
        // runs ra.f_2 once and skips the "Square" check.
        if ("Circle".equals(this.i())) {
            new ra.f_2(this, appearanceHandler).a();
        }
        else if ("Square".equals(this.i())) {
            new ra.p_2(this, appearanceHandler).a();
        }
    }

    @Override
    public final ba.a_2 k() {
        final R9.d_2 obj = (R9.d_2) a.U(R9.j_2.f0);
        if (obj != null) {
            return new ba.a_2(obj, 8);
        }
        return null;
    }

    @Override
    public final ba.a_2 l() {
        final R9.b_2 obj = a.U(R9.j_2.q0);
        if (obj instanceof R9.d_2) {
            return new ba.a_2((R9.d_2) obj, 9);
        }
        return null;
    }

    @Override
    public final ia.a_2 q() {
        return this.e(R9.j_2.y2);
    }

    @Override
    public final X9.h_2 s() {
        final R9.a_2 array = (R9.a_2) a.U(R9.j_2.u4);
        if (array != null) {
            return new X9.h_2(array);
        }
        return null;
    }

    @Override
    public final float[] t() {
        final R9.b_2 obj = a.b0(R9.j_2.u4);
        if (obj instanceof R9.a_2) {
            return ((R9.a_2) obj).W();
        }
        return new float[0];
    }

    @Override
    public final void v(final X9.h_2 value) {
        a.j0(R9.j_2.u4, value);
    }

    @Override
    public final void x(final float value) {
        this.y(value, value, value, value);
    }

    @Override
    public final void y(final float first, final float second, final float third, final float fourth) {
        final R9.a_2 array = new R9.a_2();
        array.O(new R9.f_2(first));
        array.O(new R9.f_2(second));
        array.O(new R9.f_2(third));
        array.O(new R9.f_2(fourth));
        a.i0(R9.j_2.u4, array);
    }
}
