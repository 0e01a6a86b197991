/*
 * Subclass of f_2 with no overrides, so every call uses f_2's behaviour.
 */
package qa;

public final class h_2 extends f_2 {

    public h_2(final R9.d_2 dictionary) {
        super(dictionary);
    }
}
