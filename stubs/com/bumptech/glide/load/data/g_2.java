// Stand-in for Glide's DataRewinder under its R8 name: rewind = rewindAndGet, dispose = cleanup.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface g_2 {

    Object rewind() throws IOException;

    void dispose();
}
