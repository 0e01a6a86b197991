/*
 * Message class for one contact field, holding a numeric kind and label, value and hint strings.
 * It is registered as a shared default instance when the class loads. BarcodeProto's code 3 table
 * lists this class.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ContactFieldProto extends g0_2 implements z0_2 {
    private int bitField;
    private int kind;
    private String label;
    private String value;
    private String hint;
    static {
        ContactFieldProto contactFieldProto = new ContactFieldProto();
        defaultInstance = contactFieldProto;
        g0_2.h(ContactFieldProto.class, contactFieldProto);
    }

    private static final ContactFieldProto defaultInstance;

    public ContactFieldProto() {
        String text = "";
        this.label = text;
        this.value = text;
        this.hint = text;
    }

    public static ContactFieldProto getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Code 1 always answers 1, and code 2 and unknown codes return null, with nothing memoized.
     * The table built for code 3 includes ContactKindVerifier.INSTANCE.
     */
    @Override
    public final Object m(int level, g0_2 definition) {
        switch (level - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] textResources = new Object[] {"", "", ContactKindVerifier.INSTANCE, "", "",""};
                return new G0_2(defaultInstance, "", textResources);
            case 3:
                return new ContactFieldProto();
            case 4:
                return new builders.MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final String getLabel() {
        return label;
    }

    public final String getHint() {
        return hint;
    }

    public final String getValue() {
        return value;
    }

    /**
     * Translates the stored kind: 0 gives 1, 1 gives 2 and 2 gives 3. Any other value gives 0,
     * which the final line turns into 1, so the result is always between 1 and 3. A stored kind of
     * 7 returns 1, the same as 0.
     */
    public final int getKind() {
        int kind = this.kind;
        int value;
        if (kind != 0) {
            if (kind == 1) {
                value = 2;
            } else if (kind != 2) {
                value = 0;
            } else {
                value = 3;
            }
        } else {
            value = 1;
        }

        return value == 0 ? 1 : value;
    }
}
