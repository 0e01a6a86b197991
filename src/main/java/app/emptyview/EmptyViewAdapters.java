/*
 * Each public method finds a view through root and passes it, the resource id and the binding to
 * one ArrayIterators call. The set and bind names for the same part are aliases that end in that
 * one call, so changing one changes every alias. For example, bindText, bindSubtitle and
 * setMessage all reach bindSubtitleRes.
 */
package app.emptyview;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import util.ArrayIterators;

/**
 * Fills an included empty-state layout (title, message, colour and image) from resources. The
 * resources are read through the anchor when it is a view, else through the included binding's
 * root; the values go to the included binding's setters as in ArrayIterators.
 */
public final class EmptyViewAdapters {

    private EmptyViewAdapters() {
    }

    /**
     * An anchor that is a view wins. Otherwise a ViewDataBinding gives its root, and any other
     * binding is cast to View, which throws for a non-view. A null binding with a non-view anchor
     * returns null.
     */
    private static View root(Object anchor, Object binding) {
        if (anchor instanceof View) {
            return (View) anchor;
        }
        if (binding instanceof ViewDataBinding) {
            return ((ViewDataBinding) binding).getRoot();
        }
        return (View) binding;
    }

    public static void setTitle(Object anchor, int resId, Object binding) {
        ArrayIterators.setTitle(root(anchor, binding), resId, binding);
    }

    public static void bindTitle(Object anchor, int resId, Object binding) {
        setTitle(anchor, resId, binding);
    }

    public static void setMessage(Object anchor, int resId, Object binding) {
        ArrayIterators.bindSubtitleRes(root(anchor, binding), resId, binding);
    }

    /**
     * Subtitle and plain text share the message call.
     */
    public static void bindSubtitle(Object anchor, int resId, Object binding) {
        setMessage(anchor, resId, binding);
    }

    public static void bindText(Object anchor, int resId, Object binding) {
        setMessage(anchor, resId, binding);
    }

    public static void setBackgroundColor(Object anchor, int resId, Object binding) {
        ArrayIterators.bindColor(root(anchor, binding), resId, binding);
    }

    public static void bindColor(Object anchor, int resId, Object binding) {
        setBackgroundColor(anchor, resId, binding);
    }

    /**
     * A tint goes through the same colour call as the background.
     */
    public static void setTint(Object anchor, int resId, Object binding) {
        setBackgroundColor(anchor, resId, binding);
    }

    public static void setImage(Object anchor, int resId, Object binding) {
        ArrayIterators.bindImage(root(anchor, binding), resId, binding);
    }

    public static void bindImage(Object anchor, int resId, Object binding) {
        setImage(anchor, resId, binding);
    }

    /**
     * Icon and image share one image call.
     */
    public static void setIcon(Object anchor, int resId, Object binding) {
        setImage(anchor, resId, binding);
    }
}
