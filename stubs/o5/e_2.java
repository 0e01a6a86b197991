// Stand-in for firebase-encoders' ObjectEncoderContext under its R8 name: a/d/e/f/g add a field's
// Object/boolean/long/int/double value.
package o5;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 d(c_2 field, boolean value) throws IOException;

    e_2 e(c_2 field, long value) throws IOException;

    e_2 f(c_2 field, int value) throws IOException;

    e_2 g(c_2 field, double value) throws IOException;
}
