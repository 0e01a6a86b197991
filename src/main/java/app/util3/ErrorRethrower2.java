/*
 * A singleton ValueEncoder whose encode never returns normally; it throws whatever the call on the
 * value yields. Loading the class also runs a static block that assembles nested pairs around
 * FieldAnnotation.
 */
package app.util3;

import dialogs.ErrorDialogs;
import encoding.ValueEncoder;

public final class ErrorRethrower2 implements ValueEncoder {
    public static final ErrorRethrower2 INSTANCE = new ErrorRethrower2();

    // Builds the nested tag chain (1 to 4) for FieldAnnotation.
    static {
        // All three locals refer to the same FieldAnnotation class; FieldTag(1) sits innermost and
        // each withTag layer wraps it outward.
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        Class<FieldAnnotation> middleType = FieldAnnotation.class;
        Class<FieldAnnotation> outerType = FieldAnnotation.class;
        ErrorDialogs.build(ErrorDialogs.pair(FieldAnnotation.class,
                ErrorDialogs.withTag(ErrorDialogs.pair(outerType, ErrorDialogs.withTag(ErrorDialogs.pair(middleType, ErrorDialogs.withTag(ErrorDialogs.pair(innerType, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw com.google.android.gms.internal.ads.e1_2.l(value);
    }
}
