/*
 * Singleton ValueEncoder; encode never completes normally but throws what e1_2.l returns for the
 * first argument, ignoring the second.
 */
package app.view;

import static app.support.Helpers.annotate;
import static app.support.Helpers.build;
import static app.support.Helpers.index;

import app.encoding.ValueEncoder;

import com.google.android.gms.internal.ads.e1_2;

public final class FailingBinderSimpleThree implements ValueEncoder {
    public static final FailingBinderSimpleThree INSTANCE = new FailingBinderSimpleThree();

    static {
        // Executed when the class loads, nesting FieldTag(1) under one index level of 2 and
        // handing the result to build.
        build(annotate(DeviceWriteTask.class, index(annotate(DeviceWriteTask.class, new FieldTag(1)), 2)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        throw e1_2.l(obj);
    }
}
