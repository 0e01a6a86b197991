package app.comparator;

import android.util.Size;

import java.util.Comparator;

/**
 * Orders camera output sizes. Kind 3 compares by area (width times height).
 */
public final class SizeComparator implements Comparator<Size> {
    public final int kind;

    public SizeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Size a, Size b) {
        return Long.signum((long) a.getWidth() * a.getHeight() - (long) b.getWidth() * b.getHeight());
    }
}
