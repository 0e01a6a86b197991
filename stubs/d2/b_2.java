// Stand-in for Glide's ByteBufferUtil under its R8 name: c = rewind (position 0).
package d2;

import com.bumptech.glide.util.ByteBufferUtil;

import java.nio.ByteBuffer;

public final class b_2 {

    private b_2() {
    }

    public static ByteBuffer c(ByteBuffer buffer) {
        return ByteBufferUtil.rewind(buffer);
    }
}
