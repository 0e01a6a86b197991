/*
 * Passes text bindings straight to TextBindingAdapters.setText and adds nothing of its own.
 */
package util;

import android.widget.TextView;

import app.util3.TextBindingAdapters;

/**
 * Binding adapter for text.
 */
public final class BindingAdapters {
    private BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextBindingAdapters.setText(view, text);
    }
}
