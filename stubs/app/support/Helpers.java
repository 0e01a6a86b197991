// Stand-in for helpers R8 inlined into library code: the firebase-encoders field-descriptor helpers
// (FieldDescriptor.builder + AtProtobuf tag properties; handing on to the real FieldDescriptor) and the
// Kotlin stdlib's range-check message builders.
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

    /** "a" + b + c + d + e, as a builder to append more to. */
    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** prefix + first + middle + second, e.g. "fromIndex: 5 > toIndex: 3". */
    public static String formatPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
