package app.snack;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar with a string resource; duration 1 keeps it long, any other value short.
 */
public final class Snackbars {
    private Snackbars() {
    }

    public static void show(View view, int resId, int duration) {
        Snackbar.make(view, resId, duration == 1 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
    }
}
