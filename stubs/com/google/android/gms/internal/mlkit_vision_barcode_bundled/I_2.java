// Stand-in for a message of ML Kit's shaded barcode protos (ML Kit is not served; no field of it is read).
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public final class I_2 extends g0_2 implements z0_2 {
    private static final I_2 defaultInstance = new I_2();

    static {
        g0_2.h(I_2.class, defaultInstance);
    }


    @Override
    public Object m(int method, g0_2 argument) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 3:
                return new G0_2(defaultInstance, "", new Object[0]);
            case 4:
                return new I_2();
            case 5:
                return new builders.MessageBuilder(defaultInstance);
            case 6:
                return defaultInstance;
            default:
                return null;
        }
    }
}
