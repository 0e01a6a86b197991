// Stand-in for protobuf-lite's MessageLiteOrBuilder as shaded into ML Kit (ML Kit is not served).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface z0_2 {
}
