// Stand-in for Glide's RecyclableBufferedInputStream under its R8 name: built over a stream and the
// array pool (K1.f_2); b = release.
package Q1;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.InputStream;

public class y_2 extends RecyclableBufferedInputStream {

    public y_2(InputStream in, K1.f_2 arrayPool) {
        super(in, arrayPool.pool);
    }

    public void b() {
        release();
    }
}
