/*
 * Wraps an androidx insets object, reading only its system-window insets in pixels; replacing them
 * yields a new wrapper, never a changed one.
 */
package app.view;

/**
 * System-window insets of a view, over androidx WindowInsetsCompat.
 */
public final class WindowInsetsCompat {

    public final androidx.core.view.WindowInsetsCompat insets;

    public WindowInsetsCompat(androidx.core.view.WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getLeftInset() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getTopInset() {
        return insets.getSystemWindowInsetTop();
    }

    public int getRightInset() {
        return insets.getSystemWindowInsetRight();
    }

    public int getBottomInset() {
        return insets.getSystemWindowInsetBottom();
    }

    /** The same insets with the system-window insets replaced. */
    public WindowInsetsCompat replaceInsets(int left, int top, int right, int bottom) {
        // replaceSystemWindowInsets builds a fresh androidx object, so this wrapper and the insets
        // it holds stay as they were.
        return new WindowInsetsCompat(insets.replaceSystemWindowInsets(left, top, right, bottom));
    }
}
