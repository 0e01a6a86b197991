/*
 * Encoder singleton whose encode always ends by throwing e1_2.l of its first argument, ignoring
 * the second.
 */
package app.view;

import static app.support.Helpers.annotate;
import static app.support.Helpers.build;

import app.encoding.ValueEncoder;

import com.google.android.gms.internal.ads.e1_2;

public final class FailingBinderDirect implements ValueEncoder {
    public static final FailingBinderDirect INSTANCE = new FailingBinderDirect();

    static {
        // Passes FieldTag(1), annotated with DeviceWriteTask and with no index level, to build
        // once at class load.
        build(annotate(DeviceWriteTask.class, new FieldTag(1)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        throw e1_2.l(obj);
    }
}
