// Stand-in for the firebase-encoders ObjectEncoder shape (encode(value, context)) as the gms-internal
// encoder classes implement it after R8.
package encoding;

public interface ValueEncoder {
    void encode(Object value, Object context);
}
