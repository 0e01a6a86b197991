// Stand-in for the ads SDK's bundled mp4parser ByteBufferDataSource (R8 name ee): MP4 bytes in memory.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class ee {
    private final ByteBuffer buffer;

    public ee(ByteBuffer buffer) {
        this.buffer = buffer.slice();
    }

    public long size() {
        return buffer.limit();
    }

    /** The bytes from position, length bytes long, as a view. */
    public ByteBuffer map(long position, long length) {
        ByteBuffer view = buffer.duplicate();
        view.position((int) position);
        view.limit((int) (position + length));
        return view.slice();
    }
}
