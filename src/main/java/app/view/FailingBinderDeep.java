/*
 * Singleton ValueEncoder whose encode never returns normally: it throws whatever e1_2.l gives for
 * the first argument and does not use the second.
 */
package app.view;

import static app.support.Helpers.annotate;
import static app.support.Helpers.build;
import static app.support.Helpers.index;

import app.encoding.ValueEncoder;

import com.google.android.gms.internal.ads.e1_2;

public final class FailingBinderDeep implements ValueEncoder {
    public static final FailingBinderDeep INSTANCE = new FailingBinderDeep();

    static {
        // Five index levels wrap FieldTag(1), innermost 2 and outermost 6, each step annotated
        // with DeviceWriteTask; this runs once at class load, and the return value of build is not
        // stored.
        build(annotate(DeviceWriteTask.class,
                index(annotate(DeviceWriteTask.class,
                index(annotate(DeviceWriteTask.class,
                index(annotate(DeviceWriteTask.class,
                index(annotate(DeviceWriteTask.class,
                index(annotate(DeviceWriteTask.class, new FieldTag(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        throw e1_2.l(obj);
    }
}
