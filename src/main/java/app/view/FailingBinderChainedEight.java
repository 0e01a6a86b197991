/*
 * Shared ValueEncoder instance whose encode always exits by throwing what e1_2.l returns for its
 * first argument.
 */
package app.view;

import static app.support.Helpers.annotate;
import static app.support.Helpers.build;
import static app.support.Helpers.index;

import app.encoding.ValueEncoder;

import com.google.android.gms.internal.ads.e1_2;

public final class FailingBinderChainedEight implements ValueEncoder {
    public static final FailingBinderChainedEight INSTANCE = new FailingBinderChainedEight();

    static {
        // Class-load work: FieldTag(1) gets index 2, then index 3, each level annotated with
        // DeviceWriteTask, and the nested result goes to build.
        build(annotate(DeviceWriteTask.class, index(annotate(DeviceWriteTask.class, index(annotate(DeviceWriteTask.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object value) {
        throw e1_2.l(obj);
    }
}
