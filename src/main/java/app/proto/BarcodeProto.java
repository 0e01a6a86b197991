/*
 * Message class for a barcode record with a header, name and title strings, and four m0_2 list
 * fields. It shares one default instance registered when the class loads. Unlike AddressProto and
 * TextListProto, its m method keeps the last initialization result in memoizedIsInitialized.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.F0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.H_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.I_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class BarcodeProto extends g0_2 implements z0_2 {
    private int bitField;
    private H_2 header;
    private String name;
    private String title;
    private m0_2 extras;
    private m0_2 tags;
    private m0_2 items;
    private m0_2 notes;
    private String code;

    private static final BarcodeProto defaultInstance;

    static {
        defaultInstance = new BarcodeProto();
        defaultInstance.h(BarcodeProto.class, defaultInstance);
    }

    /**
     * Starts at 2, a value m itself never writes; m stores only 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    /**
     * The chained assignments leave all four list fields referring to the same F0_2.q object.
     */
    public BarcodeProto() {
        String text = "";
        this.name = text;
        this.title = text;
        this.items = F0_2.q;
        this.tags = this.items;
        this.notes = this.tags;
        this.extras = this.notes;
        this.code = text;
    }

    public static BarcodeProto getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Code 1 returns the stored flag. Code 2, and any code outside 1 to 6, stores 1 when obj is
     * non-null and 0 otherwise, then returns null. So m(2, x) followed by m(1, null) yields 1.
     * Codes 3 to 6 return a G0_2 built from the default instance, a new message, a MessageBuilder
     * and the default instance.
     */
    @Override
    public final Object m(int methodCode, g0_2 obj) {
        switch (methodCode - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] textResources = new Object[] {"", "", "", "", "", I_2.class, "",
                        ContactFieldProto.class, "", "", G_2.class, ""};
                return new G0_2(defaultInstance, "",textResources);
            case 3:
                return new BarcodeProto();
            case 4:
                return new builders.MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 1:
            default:
                memoizedIsInitialized = (byte) (obj != null ? 1 : 0);
                return null;
        }
    }

    /**
     * Returns H_2.n() in place of a null header.
     */
    public final H_2 getHeader() {
        return header == null ? H_2.n() : header;
    }

    public final String getName() {
        return name;
    }

    public final String getTitle() {
        return title;
    }

    public final m0_2 getExtras() {
        return extras;
    }

    public final m0_2 getTags() {
        return tags;
    }

    public final m0_2 getItems() {
        return items;
    }

    public final m0_2 getNotes() {
        return notes;
    }
}
