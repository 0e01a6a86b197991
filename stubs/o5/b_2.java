// Stand-in for firebase-encoders' EncodingException under its R8 name (the real one is final).
package o5;

public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Exception cause) {
        super(message, cause);
    }
}
