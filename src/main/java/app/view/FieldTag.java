package app.view;

import java.lang.annotation.Annotation;

/**
 * A DeviceWriteTask annotation value built at run time, for field descriptors made in code.
 */
public final class FieldTag implements DeviceWriteTask {

    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return DeviceWriteTask.class;
    }

    /** As Annotation.equals requires: the same annotation type with the same tag. */
    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceWriteTask && ((DeviceWriteTask) other).tag() == tag;
    }

    /** As Annotation.hashCode requires: 127 * "tag".hashCode() ^ tag. */
    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }

    @Override
    public String toString() {
        return "@app.view.DeviceWriteTask(tag=" + tag + ")";
    }
}
