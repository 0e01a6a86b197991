// Stand-in for firebase-encoders' Encoder under its R8 name: a = encode(value, context).
package o5;

import java.io.IOException;

public interface a_2 {
    void a(Object value, Object context) throws IOException;
}
