/*
 * The class registers one shared default instance with its base class when it loads, and m answers
 * the base class's requests by code.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

/**
 * An address line pair of a barcode's contact address; empty unless parsed.
 */
public final class DetailProto extends g0_2 implements z0_2 {
    private static final DetailProto defaultInstance;

    static {
        defaultInstance = new DetailProto();
        g0_2.h(DetailProto.class, defaultInstance);
    }

    public static DetailProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object m(int methodCode, g0_2 obj) {
        // Codes are shifted down by one. For example, code 4 lands on case 3 and returns a new
        // empty message, and code 6 returns the shared default. Code 2 and any code past 6 return
        // null.
        switch (methodCode - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new G0_2(defaultInstance, "", new Object[]{"", ""});
            case 3:
                return new DetailProto();
            case 4:
                return new builders.MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }
}
