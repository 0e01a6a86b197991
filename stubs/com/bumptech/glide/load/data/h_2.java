// Stand-in for Glide's ParcelFileDescriptorRewinder under its R8 name: e = rewindAndGet.
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class h_2 {
    public final ParcelFileDescriptorRewinder rewinder;

    public h_2(ParcelFileDescriptor descriptor) {
        this.rewinder = new ParcelFileDescriptorRewinder(descriptor);
    }

    public ParcelFileDescriptor e() throws IOException {
        return rewinder.rewindAndGet();
    }
}
