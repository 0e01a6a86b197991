// Stand-in for the firebase-encoders field-descriptor helpers (FieldDescriptor.builder + AtProtobuf tag
// properties) that R8 inlined into the gms-internal encoder classes; hands on to the real FieldDescriptor.
package app.support;

import java.lang.annotation.Annotation;

import com.google.firebase.encoders.FieldDescriptor;

import app.view.FieldTag;

public final class Helpers {

    private Helpers() {
    }

    /** Starts a descriptor for a field carrying value as its type property. */
    public static FieldDescriptor.Builder annotate(Class<? extends Annotation> type, Annotation value) {
        if (!type.isInstance(value)) {
            throw new IllegalArgumentException(value + " is not a " + type.getName());
        }
        return FieldDescriptor.builder(type.getSimpleName()).withProperty(value);
    }

    /** The tag property of a field nested at position tag inside the field started by outer. */
    public static Annotation index(FieldDescriptor.Builder outer, int tag) {
        outer.build();
        return new FieldTag(tag);
    }

    public static FieldDescriptor build(FieldDescriptor.Builder builder) {
        return builder.build();
    }
}
