/*
 * Base for the qa classes that map a type name from i() to an ra generator and read or write
 * entries through a. Its a picks one generator for each recognised name and runs it, and does
 * nothing for an unknown name. The getters read entries by R9.j_2 key and return a default when an
 * entry is missing or of another type. v, x and y write the u4 entry that s and t read back, with
 * x and y storing an array of four numbers.
 */
package qa;

public class f_2 extends b_2 {

    public f_2(final R9.d_2 dictionary) {
        super(dictionary);
    }

    @Override
    public void a(final W9.c_2 appearanceHandler) {
        ra.c_2 generator;
        // i() is called again for each comparison; the first match wins, and its generator is the
        // only one that runs.
        if ("Caret".equals(i())) {
            generator = new ra.e_2(this, appearanceHandler);
        } else if ("FreeText".equals(i())) {
            final ra.h_2 freeTextGenerator = new ra.h_2(this, appearanceHandler);
            generator = freeTextGenerator;
            // Only the FreeText generator gets extra settings before it runs.
            freeTextGenerator.g = 10.0f;
            freeTextGenerator.h = R9.j_2.v2;
        } else if ("Ink".equals(i())) {
            generator = new ra.j_2(this, appearanceHandler);
        } else if ("Polygon".equals(i())) {
            generator = new ra.m_2(this, appearanceHandler);
        } else if ("PolyLine".equals(i())) {
            generator = new ra.n_2(this, appearanceHandler);
        } else if ("Sound".equals(i())) {
            generator = new ra.o_2(this, appearanceHandler);
        } else if ("FileAttachment".equals(i())) {
            generator = new ra.g_2(this, appearanceHandler);
        } else {
            // An unrecognised name, including null, leaves generator null, so nothing runs.
            generator = null;
        }
        if (generator != null) {
            generator.a();
        }
    }

    public ba.a_2 k() {
        final R9.d_2 obj = (R9.d_2) a.U(R9.j_2.f0);
        if (obj != null) {
            return new ba.a_2(obj, 8);
        }
        return null;
    }

    public ba.a_2 l() {
        final R9.b_2 obj = a.U(R9.j_2.q0);
        if (obj instanceof R9.d_2) {
            return new ba.a_2((R9.d_2) obj, 9);
        }
        return null;
    }

    public final float m() {
        return a.Z(R9.j_2.v0, 1.0f);
    }

    public String n() {
        final R9.b_2 obj = a.U(R9.j_2.Z2);
        if (obj instanceof R9.a_2) {
            final R9.a_2 array = (R9.a_2) obj;
            // The array needs at least two entries: u returns entry 0 and n returns entry 1.
            // Anything shorter, or a value that is not an array, gives "None".
            if (array.c.size() >= 2) {
                return array.R(1, "None");
            }
        }
        return "None";
    }

    public final float[][] p() {
        final R9.b_2 obj = a.U(R9.j_2.L2);
        if (!(obj instanceof R9.a_2)) {
            return new float[0][0];
        }
        final R9.a_2 array = (R9.a_2) obj;
        // One row for each entry of L2, and an entry that is not an array becomes an empty row, so
        // row i always matches entry i. A missing or non-array L2 gives a 0 by 0 array.
        final float[][] paths = new float[array.c.size()][];
        for (int i = 0; i < array.c.size(); ++i) {
            final R9.b_2 entry = array.S(i);
            if (entry instanceof R9.a_2) {
                paths[i] = ((R9.a_2) entry).W();
            }
            else {
                paths[i] = new float[0];
            }
        }
        return paths;
    }

    public ia.a_2 q() {
        return this.e(R9.j_2.y2);
    }

    public X9.h_2 s() {
        final R9.b_2 obj = a.U(R9.j_2.u4);
        if (obj instanceof R9.a_2) {
            return new X9.h_2((R9.a_2) obj);
        }
        return null;
    }

    public float[] t() {
        // Reads u4 through b0, where s uses U, and returns an empty array when no array is stored.
        final R9.b_2 obj = a.b0(R9.j_2.u4);
        if (obj instanceof R9.a_2) {
            return ((R9.a_2) obj).W();
        }
        return new float[0];
    }

    public String u() {
        final R9.b_2 obj = a.U(R9.j_2.Z2);
        if (obj instanceof R9.a_2) {
            final R9.a_2 array = (R9.a_2) obj;
            if (array.c.size() >= 2) {
                return array.R(0, "None");
            }
        }
        return "None";
    }

    public void v(final X9.h_2 value) {
        a.j0(R9.j_2.u4, value);
    }

    public void x(final float value) {
        // Repeats one value in all four slots; e.g. x(2) stores [2, 2, 2, 2] under u4.
        this.y(value, value, value, value);
    }

    public void y(final float first, final float second, final float third, final float fourth) {
        final R9.a_2 array = new R9.a_2();
        array.O(new R9.f_2(first));
        array.O(new R9.f_2(second));
        array.O(new R9.f_2(third));
        array.O(new R9.f_2(fourth));
        // Replaces any u4 entry with a new array holding the four numbers in the given order.
        a.i0(R9.j_2.u4, array);
    }
}
