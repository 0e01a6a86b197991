/*
 * A singleton ValueEncoder whose encode always ends by throwing the result of a call on the value.
 * Loading the class builds a two-level pair around FieldAnnotation.
 */
package app.util3;

import dialogs.ErrorDialogs;
import encoding.ValueEncoder;

public final class ErrorRethrower4 implements ValueEncoder {
    public static final ErrorRethrower4 INSTANCE = new ErrorRethrower4();

    // Builds the nested tag chain (1 to 2) for FieldAnnotation.
    static {
        Class<FieldAnnotation> innerType = FieldAnnotation.class;
        ErrorDialogs.build(ErrorDialogs.pair(FieldAnnotation.class, ErrorDialogs.withTag(ErrorDialogs.pair(innerType, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw com.google.android.gms.internal.ads.e1_2.l(value);
    }
}
