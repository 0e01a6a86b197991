package app.util3;

import android.graphics.Point;

/**
 * One recognised element of a scanned image: its text, the corners of its outline, and where it
 * sits relative to its line.
 */
public final class RecognizedItem {
    public String label;
    public Point[] vertices;
    public int gravity;
    public int offset;
}
