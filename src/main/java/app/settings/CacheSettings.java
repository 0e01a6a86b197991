package app.settings;

import android.widget.TextView;

/**
 * Holds a text view whose text TaskRunnable kind 1 sets again, so the view processes it anew.
 */
public final class CacheSettings {
    public final TextView textView;

    public CacheSettings(TextView textView) {
        this.textView = textView;
    }
}
