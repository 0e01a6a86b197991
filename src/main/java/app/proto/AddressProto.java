/*
 * Message class for an address made of two DetailProto parts and five text fields. A single shared
 * default instance is registered through g0_2.h when the class loads. The m method answers
 * numbered requests.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class AddressProto extends g0_2 implements z0_2 {
    private int bitField;
    private DetailProto primary;
    private DetailProto secondary;
    private String rawValue;
    private String displayName;
    private String street;
    private String city;
    private String country;

    private static final AddressProto defaultInstance;

    static {
        defaultInstance = new AddressProto();
        defaultInstance.h(AddressProto.class, defaultInstance);
    }

    /**
     * Text fields start as empty strings, so a fresh message returns non-null text from every
     * getter.
     */
    public AddressProto() {
        String fs = "";
        this.rawValue = fs;
        this.displayName = fs;
        this.street = fs;
        this.city = fs;
        this.country = fs;
    }

    public static AddressProto getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Dispatches on code minus 1. Code 1 always answers 1, with no memoized flag. Code 3 builds a
     * G0_2 from the default instance, 4 gives a new empty message, 5 a MessageBuilder and 6 the
     * shared default. Code 2 and unknown codes return null. For example, m(4, x) returns a fresh
     * AddressProto.
     */
    @Override
    public final Object m(int level, g0_2 definition) {
        switch (level - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] textResources = new Object[] {"", "", "", "", "", "", "", ""};
                return new G0_2(defaultInstance, "",textResources);
            case 3:
                return new AddressProto();
            case 4:
                return new builders.MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    /**
     * Substitutes DetailProto's default instance when the part is unset instead of returning null;
     * getPrimary does the same.
     */
    public final DetailProto getSecondary() {
        return secondary == null ? DetailProto.getDefaultInstance() : secondary;
    }

    public final DetailProto getPrimary() {
        return primary == null ? DetailProto.getDefaultInstance() : primary;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final String getStreet() {
        return street;
    }

    public final String getCity() {
        return city;
    }

    public final String getCountry() {
        return country;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
