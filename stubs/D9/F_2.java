// Stand-in for FontBox's MemoryTTFDataStream under its R8 name: the font bytes read by S_2.
package D9;

import java.io.InputStream;

public class F_2 {
    public final InputStream input;

    public F_2(InputStream input) {
        this.input = input;
    }
}
