package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public interface z0_2 {
}
