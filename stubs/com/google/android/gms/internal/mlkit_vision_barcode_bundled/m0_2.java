// Stand-in for protobuf-lite's Internal.ProtobufList as shaded into ML Kit (ML Kit is not served).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.List;

public interface m0_2 extends List {
}
