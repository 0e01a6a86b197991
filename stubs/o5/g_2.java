// Stand-in for firebase-encoders' ValueEncoderContext under its R8 name: b adds a String, c a boolean.
package o5;

import java.io.IOException;

public interface g_2 {
    g_2 b(String value) throws IOException;

    g_2 c(boolean value) throws IOException;
}
