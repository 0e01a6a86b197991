package app.util3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an encoded field with its tag number.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnnotation {
    int tag();
}
