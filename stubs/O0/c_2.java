// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback under its R8 name
// (b = areItemsTheSame, d = areContentsTheSame).
package O0;

import androidx.recyclerview.widget.DiffUtil;

public abstract class c_2 extends DiffUtil.ItemCallback<Object> {

    /** areItemsTheSame */
    public abstract boolean b(Object oldItem, Object newItem);

    /** areContentsTheSame */
    public abstract boolean d(Object oldItem, Object newItem);

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return d(oldItem, newItem);
    }
}
