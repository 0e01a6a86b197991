/*
 * Subclass of f_2 that overrides nothing, so it takes f_2's behaviour for every call.
 */
package qa;

public final class c_2 extends f_2 {

    public c_2(final R9.d_2 dictionary) {
        super(dictionary);
    }
}
