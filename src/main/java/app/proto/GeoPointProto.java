/*
 * Message class holding a latitude and a longitude as doubles. It has one shared default instance
 * and the same memoizing m dispatch as BarcodeProto.
 */
package app.proto;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.g0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class GeoPointProto extends g0_2 implements z0_2 {
    private int bitField;
    private double latitude;
    private double longitude;
    private static final GeoPointProto defaultInstance;

    static {
        defaultInstance = new GeoPointProto();
        g0_2.h(GeoPointProto.class, defaultInstance);
    }

    private byte memoizedIsInitialized = 2;

    /**
     * Both coordinates stay 0.0 until set, so the default instance reads as 0.0, 0.0.
     */
    public GeoPointProto() {
    }

    public static GeoPointProto getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Code 1 returns memoizedIsInitialized, which starts at 2. Code 2, or any code outside 1 to 6,
     * records 1 for a non-null obj and 0 for null, then returns null. So m(7, null) followed by
     * m(1, null) gives 0.
     */
    @Override
    public final Object m(int methodCode, g0_2 obj) {
        switch (methodCode - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] textResources = new Object[]{"", "", ""};
                return new G0_2(defaultInstance, "", textResources);
            case 3:
                return new GeoPointProto();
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


    public final double getLatitude() {
        return latitude;
    }


    public final double getLongitude() {
        return longitude;
    }
}
