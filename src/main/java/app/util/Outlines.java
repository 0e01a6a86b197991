package app.util;

import android.view.View;

import util.ArrayIterators;

/**
 * Joins and resource labels of included layouts, as in ArrayIterators.
 */
public final class Outlines {
    private Outlines() {
    }

    /**
     * The builder is changed in place and returned as text. For a builder holding "Rate ", value
     * "50" and suffix "%", the result is "Rate 50%", and the builder keeps it.
     */
    public static String concat(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * Each bind method below passes root, resource id and binding unchanged to the ArrayIterators
     * method of matching purpose.
     */
    public static void bindColor(View root, int resId, Object binding) {
        ArrayIterators.bindColor(root, resId, binding);
    }

    public static void bindTitle(View root, int resId, Object binding) {
        ArrayIterators.setTitle(root, resId, binding);
    }

    public static void bindSubtitle(View root, int resId, Object binding) {
        ArrayIterators.setSubtitleText(root, resId, binding);
    }

    public static void bindIcon(View root, int resId, Object binding) {
        ArrayIterators.bindIcon(root, resId, binding);
    }
}
