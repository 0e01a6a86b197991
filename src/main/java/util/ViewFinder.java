package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view by id among the children of a layout root.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The child of root with the id, searched below root itself, or null. */
    public static View findChildView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
