/*
 * Holds one shared default instance of a message with a single "text" field, created and
 * registered with the base class when the class loads. The base class then asks m for the parts it
 * needs by number.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

/**
 * One entry of a barcode's text list.
 */
public final class EntryProto extends g0_2 implements z0_2 {
    private static final EntryProto defaultInstance;

    static {
        defaultInstance = new EntryProto();
        g0_2.h(EntryProto.class, defaultInstance);
    }

    @Override
    public final Object m(int methodCode, g0_2 obj) {
        // Subtracting one puts code 1 at case 0. For example, code 6 reaches case 5 and returns
        // the shared instance. Code 2 and any unlisted code return null.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new G0_2(defaultInstance, "", new Object[]{"", "", "text"});
            case 3:
                return new EntryProto();
            case 4:
                return new builders.MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
