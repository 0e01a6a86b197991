// Stand-in for protobuf-lite's GeneratedMessageLite as shaded into ML Kit barcode scanning (ML Kit is
// not served): h registers a message type's default instance; m is the generated dynamicMethod
// (1 isInitialized, 2 set memoized, 3 message info, 4 new instance, 5 new builder, 6 default instance).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.concurrent.ConcurrentHashMap;

public abstract class g0_2 {
    private static final ConcurrentHashMap<Class<?>, g0_2> defaults = new ConcurrentHashMap<>();

    public static void h(Class<?> type, g0_2 defaultInstance) {
        defaults.put(type, defaultInstance);
    }

    public abstract Object m(int method, g0_2 argument);
}
