// Stand-in for Glide's GifDrawableBytesTranscoder under its R8 name: a GIF drawable resource to the
// bytes of its GIF data.
package V1;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;

public class c_2 implements a_2 {

    @Override
    public J1.z_2 g(J1.z_2 resource, H1.i_2 options) {
        GifDrawable gif = (GifDrawable) resource.get();
        final BytesResource bytes = new BytesResource(ByteBufferUtil.toBytes(gif.getBuffer()));
        // Glide's transcoder returns the BytesResource itself. This stub returns a J1.z_2 that
        // forwards every call to it.
        return new J1.z_2<byte[]>() {
            @Override
            public Class<byte[]> getResourceClass() {
                return bytes.getResourceClass();
            }

            @Override
            public byte[] get() {
                return bytes.get();
            }

            @Override
            public int getSize() {
                return bytes.getSize();
            }

            @Override
            public void recycle() {
                bytes.recycle();
            }
        };
    }
}
