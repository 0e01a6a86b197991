/*
 * Loads rows through the subclass's loadItems and reacts to row clicks: action rows are published
 * once on clickEvents, tappable rows are removed, and checkable rows are checked like radio
 * buttons within their value group. One adapter is created lazily and shared by every method, and
 * refreshItems must run before a tappable row is clicked because only it fills items.
 */
package app.ui.list;

import app.dispatch.MultiTypeAdapter;
import app.paging.ui.ItemClickListener;
import app.paging.ui.OwnerBoundViewModel;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

public abstract class SelectableItemAdapter extends OwnerBoundViewModel implements ItemClickListener {

    public MultiTypeAdapter listAdapter;
    public List items;
    public final MutableLiveData clickEvents = new MutableLiveData();

    public abstract List loadItems();

    @Override
    public MultiTypeAdapter createAdapter() {
        // Created on first use; later calls return the same adapter.
        if (listAdapter == null)
            listAdapter = new MultiTypeAdapter(4);

        return listAdapter;
    }

    public final void refreshItems() {
        this.items = loadItems();
        createAdapter().setItems(items);
    }

    public void handleClick(View v, String key, Object item) {
        if (item instanceof ActionItem) {
            // emit the click once, then clear it so it is not delivered again
            MutableLiveData<ActionItem> event = clickEvents;
            event.setValue((ActionItem) item);
            event.setValue(null);

        } else if (item instanceof TappableItem) {
            // A row not found in the list (index -1) is ignored.
            int index = this.items.indexOf(item);
            if (-1 != index) {
                this.items.remove(index);
                this.createAdapter().notifyItemRangeRemoved(index, 1);
            }

        } else if (item instanceof CheckableItem) {
            MultiTypeAdapter adapter = createAdapter();

            CheckableItem checkableItem = (CheckableItem) item;

            int count = adapter.getItemCount();
            // Example: two rows share value "sort" with metas A and B; clicking B checks B,
            // unchecks A, and redraws only rows whose state changed.
            for (int i = 0; i < count; i++) {
                TypedKey viewModel = (TypedKey) adapter.getItem(i);
                if (viewModel instanceof CheckableItem) {
                    CheckableItem suspect = (CheckableItem) viewModel;
                    if (suspect.value.equals(checkableItem.value)) {
                        boolean newSelected = suspect.meta.equals(checkableItem.meta);
                        if (newSelected != suspect.checked) {
                            suspect.setChecked(newSelected);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(View v, Object key, Object model) {
        // The key passed by the rows' onClick is their value string.
        handleClick(v, (String) key, model);
    }
}
