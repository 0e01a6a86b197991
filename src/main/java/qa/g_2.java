/*
 * Direct subclass of b_2 that only passes the dictionary to its constructor and adds no behaviour
 * of its own.
 */
package qa;

public final class g_2 extends b_2 {

    public g_2(final R9.d_2 dictionary) {
        super(dictionary);
    }
}
