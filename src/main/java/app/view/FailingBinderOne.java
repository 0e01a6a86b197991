/*
 * ValueEncoder kept as one INSTANCE; encode throws e1_2.l applied to the first argument and never
 * touches the second.
 */
package app.view;

import static app.support.Helpers.annotate;
import static app.support.Helpers.build;
import static app.support.Helpers.index;

import app.encoding.ValueEncoder;

import com.google.android.gms.internal.ads.e1_2;

public final class FailingBinderOne implements ValueEncoder {
    public static final FailingBinderOne INSTANCE = new FailingBinderOne();

    static {
        // Class-load setup: FieldTag(1) wrapped in one index level of 2, annotated, then built.
        build(annotate(DeviceWriteTask.class, index(annotate(DeviceWriteTask.class, new FieldTag(1)), 2)));
    }

    @Override
    public void encode(Object obj, Object value) {
        throw e1_2.l(obj);
    }
}
