// Stand-in for an R8 outline class bundled with the ads SDK (R8 name e1_2): builders of the
// exceptions that outlined code throws.
package com.google.android.gms.internal.ads;

import com.google.firebase.encoders.EncodingException;

import java.util.List;

public final class e1_2 {
    private e1_2() {
    }

    /** The element at index is not of the expected type. */
    public static RuntimeException k(int index, List list) {
        Object element = list.get(index);
        return new ClassCastException("Unexpected element at " + index + ": " + (element == null ? "null" : element.getClass().getName()));
    }

    /** No encoder is registered for the value's type. */
    public static RuntimeException l(Object value) {
        return new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
