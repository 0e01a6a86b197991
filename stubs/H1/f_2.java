// Stand-in for Glide's Key under its R8 name: a = the charset cache keys are written in.
package H1;

import com.bumptech.glide.load.Key;

import java.nio.charset.Charset;

public interface f_2 extends Key {
    Charset a = Key.CHARSET;
}
