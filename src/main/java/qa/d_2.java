/*
 * Variant of f_2 whose a always runs an ra.k generator, whatever the type name is. n and u read
 * entries 1 and 0 of the same Z2 array that f_2 reads, but they pass null as R's second argument
 * where f_2 passes "None". When the array is missing, is not an array or has fewer than two
 * entries, both still return "None".
 */
package qa;

public final class d_2 extends f_2 {

    public d_2(final R9.d_2 dictionary) {
        super(dictionary);
    }

    @Override
    public final void a(final W9.c_2 appearanceHandler) {
        new ra.k(this, appearanceHandler).a();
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
    public final String n() {
        final R9.b_2 obj = a.U(R9.j_2.Z2);
        if (obj instanceof R9.a_2) {
            final R9.a_2 array = (R9.a_2) obj;
            if (array.c.size() >= 2) {
                return array.R(1, null);
            }
        }
        return "None";
    }

    @Override
    public final ia.a_2 q() {
        return this.e(R9.j_2.y2);
    }

    @Override
    public final String u() {
        final R9.b_2 obj = a.U(R9.j_2.Z2);
        if (obj instanceof R9.a_2) {
            final R9.a_2 array = (R9.a_2) obj;
            if (array.c.size() >= 2) {
                return array.R(0, null);
            }
        }
        return "None";
    }
}
