/*
 * Supplies a fixed menu of five IntTriple rows to a lazily created MultiTypeAdapter. loadData gets
 * the adapter through createAdapter and sets the rows on it, and the router value from saved state
 * is kept in routePath.
 */
package app.ads;

import androidx.lifecycle.F_2;
import androidx.lifecycle.SavedStateHandle;

import app.dispatch.MultiTypeAdapter;
import app.paging.ui.BaseItemAdapter;
import app.paging.ui.OwnerBoundViewModel;

import java.util.ArrayList;

public class MenuViewModel extends OwnerBoundViewModel {

    /**
     * Starts as FALSE; nothing in this class changes it.
     */
    public final F_2 isLoading = new F_2(Boolean.FALSE);
    public final ArrayList menuItems;
    public final String routePath;

    /**
     * Null until createAdapter first runs; later calls reuse the same adapter.
     */
    public MultiTypeAdapter adapter;

    public MenuViewModel(SavedStateHandle state) {
        menuItems = new ArrayList(5);
        menuItems.add(new IntTriple(2131231538, 2132017628, 2132017634));
        menuItems.add(new IntTriple(2131231539, 2132017627, 2132017633));
        menuItems.add(new IntTriple(2131231540, 2132017629, 2132017635));
        menuItems.add(new IntTriple(2131231541, 2132017630, 2132017636));
        menuItems.add(new IntTriple(2131231542, 2132017632, 2132017638));
        routePath = (String) state.get("router");
    }

    @Override
    public final void loadData() {
        BaseItemAdapter adapter = createAdapter();
        adapter.setItems(menuItems);
    }

    @Override
    public final BaseItemAdapter createAdapter() {
        if (adapter == null) {
            // ItemDiffCallback kind 0 matches the IntTriple rows, treating any two rows as the
            // same, unchanged entry.
            adapter = new MultiTypeAdapter(new ItemDiffCallback(0), 9);
        }
        return adapter;
    }

}
