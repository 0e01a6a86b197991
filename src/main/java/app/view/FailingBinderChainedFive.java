/*
 * ValueEncoder singleton; encode throws e1_2.l applied to the first argument, so no value is ever
 * written and the second argument is ignored.
 */
package app.view;

import static app.support.Helpers.annotate;
import static app.support.Helpers.build;
import static app.support.Helpers.index;

import app.encoding.ValueEncoder;

import com.google.android.gms.internal.ads.e1_2;

public final class FailingBinderChainedFive implements ValueEncoder {
    public static final FailingBinderChainedFive INSTANCE = new FailingBinderChainedFive();

    static {
        // Runs once when the class loads, building a two-level chain with index 2 innermost and 3
        // outermost.
        build(annotate(DeviceWriteTask.class, index(annotate(DeviceWriteTask.class, index(annotate(DeviceWriteTask.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        throw e1_2.l(obj);
    }
}
