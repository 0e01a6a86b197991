// Stand-in for androidx.recyclerview.widget.DiffUtil.ItemCallback under a cleaner name
// (areItemsSame / areContentsSame), usable wherever the app's adapters take an O0.c_2.
package recycler;

import O0.c_2;

public abstract class DiffItemCallback extends c_2 {

    public abstract boolean areItemsSame(Object oldItem, Object newItem);

    public abstract boolean areContentsSame(Object oldItem, Object newItem);

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return areItemsSame(oldItem, newItem);
    }

    @Override
    public final boolean d(Object oldItem, Object newItem) {
        return areContentsSame(oldItem, newItem);
    }
}
