/*
 * Selection adapter that also serves as a PagedSource for a searchable popup list. It keeps a
 * per-key cache of items added locally and holds loading and empty F_2 holders. It builds its list
 * adapter once by combining an ItemListSource with the adapter from createAdapter. Subclasses
 * supply item building, view binding and the key that selects the current cache list.
 */
package app.dialog2;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import androidx.lifecycle.F_2;

import adapter.SelectionAdapter;
import app.dispatch.PetDetailItemProvider;
import util.ArrayIterators;
import app.paging.ui.ItemClickListener;
import app.paging.ui.PagedViewModel;
import app.paging.ui.SelectableItem;
import app.recycler.ItemListSource;
import com.garlador.client.R;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public abstract class ItemListBase extends SelectionAdapter implements PagedSource {
    public final F_2 loadingState;
    public ItemListSource source;
    public String keyword;
    /**
     * Maps each key from getCurrentKey to the list of items added under it, newest first.
     */
    public final Hashtable cache;
    public final F_2 emptyState;
    /** Set once the popup showing this list has been wired up. */
    public boolean initialized;

    /**
     * If the item equals a row already in the loaded state, it shows the friend_exist message on
     * the view and stops. Otherwise it prepends the item to the current key's cache list, creating
     * that list on first use, and then calls refresh.
     */
    public final void addItem(SelectableItem item, View view) {
        // Only loaded rows are compared; items added to the cache earlier are not checked.
        if (state != null && state.items != null) {
            for (SelectableItem existing : (List<SelectableItem>) state.items) {
                if (existing.equals(item)) {
                    ArrayIterators.show(view, R.string.friend_exist, 0);
                    return;
                }
            }
        }

        String cacheKey = getCurrentKey();
        List list = (List)cache.get(cacheKey);
        if (list == null) {
            list = new ArrayList();
            cache.put(cacheKey, list);
        }
        list.add(0, item);
        refresh();
    }

    public abstract List buildItems(ArrayList itemList, ItemClickListener itemClickListener);

    public abstract void bindItem(View view, String key);

    public abstract String getCurrentKey();

    public ItemListBase() {
        keyword = "";
        // Both holders start as false.
        loadingState = new F_2(false);
        cache = new Hashtable();
        emptyState = new F_2(false);
    }

    @Override
    public final PagedViewModel createState() {
        // The provider receives this object twice along with 15; ListSheet and SheetHost pass 14
        // and 13.
        return new PetDetailItemProvider(this, this, 15);
    }

    @Override
    public final RecyclerView.Adapter getListState() {
        // Built on first call and kept in source, so every later call returns the same combined
        // adapter.
        if (this.source == null) {
            RecyclerView.Adapter[] states = new RecyclerView.Adapter[2];
            states[0] = new ItemListSource(this, 2);
            states[1] = createAdapter();
            this.source = new ItemListSource(states);
        }

        return this.source;
    }

    /**
     * True until the current state holds at least one row.
     */
    @Override
    public final boolean isEmpty() {
        // A missing state or item list counts as empty.
        return state == null || state.items == null || state.items.isEmpty();
    }

    @Override
    public final F_2 getEmptyState() {
        return this.emptyState;
    }

    @Override
    public final RecyclerView.Adapter getFooter() {
        return null;
    }
}
