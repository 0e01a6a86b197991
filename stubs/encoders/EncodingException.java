// Stand-in for firebase-encoders' EncodingException under a cleaner name (the real one is final).
package encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
