// Stand-in for firebase-encoders' ObjectEncoder under a cleaner name (encode(value, context)).
package encoders;

public interface ObjectEncoder extends Encoder {
}
