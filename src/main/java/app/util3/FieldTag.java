package app.util3;

import java.lang.annotation.Annotation;

/**
 * The FieldAnnotation value of an encoded field: its tag number, and the annotated value it wraps
 * when fields are nested.
 */
public final class FieldTag implements FieldAnnotation {
    public final int tag;
    public final Object nested;

    public FieldTag(int tag) {
        this(tag, null);
    }

    public FieldTag(int tag, Object nested) {
        this.tag = tag;
        this.nested = nested;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return FieldAnnotation.class;
    }

    @Override
    public String toString() {
        return "@FieldAnnotation(tag=" + tag + ")";
    }
}
