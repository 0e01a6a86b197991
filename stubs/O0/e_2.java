// Stand-in for the background diff task of androidx.recyclerview.widget.AsyncListDiffer under its
// R8 name: computes the diff with the real DiffUtil, then latches the new list on the main thread
// when no newer list was submitted meanwhile.
package O0;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Collections;
import java.util.List;

public final class e_2 implements Runnable {

    public final f_2 differ;
    public final List oldList;
    public final List newList;
    public final int generation;

    public e_2(f_2 differ, List oldList, List newList, int generation) {
        this.differ = differ;
        this.oldList = oldList;
        this.newList = newList;
        this.generation = generation;
    }

    @Override
    public void run() {
        final c_2 itemCallback = differ.b.c;
        final DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.b(oldItem, newItem);
                }
                return oldItem == null && newItem == null;
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.d(oldItem, newItem);
                }
                // With exactly one item null this stub answers false, and getChangePayload below
                // gives null, where AsyncListDiffer throws an AssertionError.
                return oldItem == null && newItem == null;
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                Object oldItem = oldList.get(oldItemPosition);
                Object newItem = newList.get(newItemPosition);
                if (oldItem != null && newItem != null) {
                    return itemCallback.getChangePayload(oldItem, newItem);
                }
                return null;
            }
        });
        differ.b.d.execute(() -> {
            if (differ.g == generation) {
                differ.e = newList;
                differ.f = Collections.unmodifiableList(newList);
                result.dispatchUpdatesTo(differ.a);
                // Unlike AsyncListDiffer, the listeners here receive neither the previous nor the
                // current list.
                differ.a();
            }
        });
    }
}
