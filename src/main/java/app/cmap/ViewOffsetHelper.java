/*
 * Holds a kind tag and two integers, left and top. readBounds fills them from a RecyclerView item
 * view's position, or the three-argument constructor sets them directly, where they carry a first
 * glyph and an fd for the range array in RangeFdSelect. getFlagBits translates top into a flag
 * value, and toString prints the pair for kind 0.
 */
package app.cmap;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

public final class ViewOffsetHelper
{
    public final int kind;
    public int left;
    public int top;

    public ViewOffsetHelper(int kind)
    {
        this.kind = kind;
    }

    /**
     * Copies the item view's current left and top edges into the fields, overwriting any earlier
     * values.
     */
    public void readBounds(RecyclerView.ViewHolder view)
    {
        View itemView = view.itemView;
        left = itemView.getLeft();
        top = itemView.getTop();
        itemView.getRight();
        itemView.getBottom();
    }

    public ViewOffsetHelper(int first, int fd, int kind)
    {
        this.kind = kind;
        left = first;
        top = fd;
    }

    // Maps the stored code to its flag value.
    public int getFlagBits()
    {
        
            // Any top value not listed returns 0. For example, 22 yields 1 << 30, which is
            // 1073741824.
            switch (top)
            {
                case 22:
                    return 1 << 30;
                case 23:
                    return 15;
                case 5:
                    return 11;
                case 2:
                    return 10;
                case 29:
                    return 12;
                case 42:
                    return 16;
            }
        
        return 0;
    }

    
    
    @Override
    public String toString()
    {
        // Only kind 0 has its own text form.
        switch (kind)
        {
            case 0:
            {
                StringBuilder b = new StringBuilder();
                b.append(ViewOffsetHelper.class.getName());
                b.append("[first=");
                b.append(left);
                b.append(", fd=");
                b.append(top);
                b.append("]");

                return b.toString();
            }
            default:
                return super.toString();
        }
    }
}
