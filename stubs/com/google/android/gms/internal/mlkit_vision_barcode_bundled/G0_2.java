// Stand-in for protobuf-lite's RawMessageInfo as shaded into ML Kit (ML Kit is not served): the default
// instance, the encoded field info and the objects it refers to.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class G0_2 {
    public final g0_2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public G0_2(g0_2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
