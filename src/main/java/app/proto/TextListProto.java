/*
 * Message class with one text string and one m0_2 list field, registered as a shared default
 * instance when the class loads. It declares no getters.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class TextListProto extends g0_2 implements z0_2 {
    private static final TextListProto defaultInstance;
    private int bitField;
    private String text;
    private m0_2 items;

    static {
        TextListProto textListProto = new TextListProto();
        defaultInstance = textListProto;
        g0_2.h(TextListProto.class, textListProto);
    }

    /**
     * items starts as the shared F0_2.q object, the same starting value BarcodeProto gives its
     * list fields.
     */
    public TextListProto() {
        String text = "";
        this.text = text;
        this.items = F0_2.q;
    }

    /**
     * Code 1 always answers 1 without memoizing, and code 2 and unknown codes return null. Code 3
     * builds a G0_2 whose table names EntryProto. Codes 4 to 6 give a new message, a
     * MessageBuilder and the default instance.
     */
    @Override
    public final Object m(int methodToInvoke, g0_2 arg) {
        Object text2;
        TextListProto textListProto;
        switch (methodToInvoke - 1) {
            case 0:
                text2 = (byte) 1;
                return text2;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", "", EntryProto.class};
                textListProto = defaultInstance;
                return new G0_2(textListProto, "", objects);
            case 3:
                text2 = new TextListProto();
                return text2;
            case 4:
                text2 = new builders.MessageBuilder(defaultInstance);
                return text2;
            case 5:
                text2 = defaultInstance;
                return text2;
            default:
                return null;
        }
    }
}
