package helpers;

import android.view.View;

import util.ArrayIterators;

/**
 * Labels of an included empty-state layout from resources, as in ArrayIterators.
 */
public final class IncludeBinder {
    private IncludeBinder() {
    }

    public static void bindColor(View root, int resId, Object binding) {
        ArrayIterators.bindColor(root, resId, binding);
    }

    /** The included empty-state layout shows this text as its title. */
    public static void bindActionText(View root, int resId, Object binding) {
        ArrayIterators.setText(root, resId, binding);
    }

    public static void bindMessage(View root, int resId, Object binding) {
        ArrayIterators.bindMessageText(root, resId, binding);
    }

    public static void bindImage(View root, int resId, Object binding) {
        ArrayIterators.bindImage(root, resId, binding);
    }
}
