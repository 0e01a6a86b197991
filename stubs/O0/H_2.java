// Stand-in for androidx.recyclerview.widget.ItemTouchHelper.Callback under its R8 name
// (a = cached max scroll speed, static b = convertToAbsoluteDirection).
package O0;

import androidx.recyclerview.widget.ItemTouchHelper;

public abstract class H_2 extends ItemTouchHelper.Callback {

    /** mCachedMaxScrollSpeed, -1 until measured */
    public int a = -1;

    /** convertToAbsoluteDirection */
    public static int b(int flags, int layoutDirection) {
        // Same mapping as the library's instance method: START/END flags become LEFT/RIGHT for the
        // layout direction.
        int relativeFlags = 0x303030;
        int masked = flags & relativeFlags;
        if (masked == 0) {
            return flags;
        }
        flags &= ~masked;
        if (layoutDirection == 0) {
            flags |= masked >> 2;
            return flags;
        }
        flags |= (masked >> 1) & ~relativeFlags;
        flags |= ((masked >> 1) & relativeFlags) << 2;
        return flags;
    }
}
