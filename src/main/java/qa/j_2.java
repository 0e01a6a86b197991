/*
 * Subclass of f_2 whose a always runs an ra.s_2 generator, whatever the type name is.
 */
package qa;

public final class j_2 extends f_2 {

    public j_2(final R9.d_2 dictionary) {
        super(dictionary);
    }

    @Override
    public final void a(final W9.c_2 appearanceHandler) {
        new ra.s_2(this, appearanceHandler).a();
    }
}
