/*
 * Pages the stored inventory table into a lazily built multi-layout adapter and keeps track of one
 * selected row. createSource reads the rows from the database, createUpdateHelper supplies
 * InventoryLoader for server refreshes, and mapToItem wraps each entity as an ObtaRioItem bound
 * back to this model. Clicks return through onItemClick into selectItem.
 */
package app.share;

import E0.N1_2;

import Q3.A3_2;

import android.view.View;

import androidx.room.RoomRawQuery;

import app.dispatch.DiffCallback;
import app.db.query.DaoPagingSource;
import app.db.query.MixedTaskHelper;
import app.paging.ui.ItemClickListener;
import app.paging.ui.ListViewModel;
import app.paging.ui.ObservableViewModel;
import app.paging.ui.ViewTypeAdapter;
import app.garlador.ui.MultiLayoutAdapter;
import app.garlador.ui.StateCallbackDispatcher;
import app.obtario.ObtaRioRepository;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;
import com.garlador.client.db.entity.ObtaRioInventoryItemEntity;

import java.util.Objects;

public class InventoryListViewModel extends ListViewModel implements ItemClickListener {
    public MultiLayoutAdapter adapter;
    public Long activityId;
    public InventoryLoader loader;

    public boolean loaded;
    public ObtaRioItem selectedItem;

    @Override
    public final N1_2 createSource() {
        ObtaRioRepository.getInstance();
        // The DAO carries its database in payload, which the paging source takes alongside the
        // query.
        MixedTaskHelper dao = AppDatabase.getInstance().inventoryDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM ObtaRioInventory");
        String[] tables = {"ObtaRioInventory"};
        AppDatabase_Impl database = (AppDatabase_Impl) dao.payload;
        return new DaoPagingSource(dao, query, database, tables, 10);
    }

    @Override
    public final ViewTypeAdapter createAdapter() {
        // Built on the first call and reused afterwards; the callback gets this model as its
        // target.
        if (this.adapter == null) {
            MultiLayoutAdapter multiTypeAdapter = new MultiLayoutAdapter(new DiffCallback(3), 1);
            this.adapter = multiTypeAdapter;
            multiTypeAdapter.setCallback(new StateCallbackDispatcher(this, 2));
        }
        return this.adapter;
    }

    @Override
    public final A3_2 createUpdateHelper() {
        // activityId is captured when the loader is first made, so it must be set before this
        // call; later changes do not reach the loader.
        if (this.loader == null) {
            this.loader = new InventoryLoader(this.activityId, 0);
        }
        return this.loader;
    }

    @Override
    public final ObservableViewModel mapToItem(Object obj) {
        ObtaRioInventoryItemEntity entity = (ObtaRioInventoryItemEntity) obj;
        return new ObtaRioItem(entity, this);
    }

    public final void selectItem(ObtaRioItem obtaRioItem) {
        // obtaRioItem must not be null. The previous item is cleared and redrawn before the new
        // one is marked, so only one row shows as selected.
        if (!Objects.equals(this.selectedItem, obtaRioItem)) {
            if (this.selectedItem != null) {
                this.selectedItem.setSelected(false);
                this.adapter.updateItem(this.selectedItem);
            }
            this.selectedItem = obtaRioItem;
            obtaRioItem.setSelected(true);
            this.adapter.updateItem(this.selectedItem);
            // These five change notifications go out only after the adapter has redrawn both rows.
            notifyChange(349);
            notifyChange(207);
            notifyChange(335);
            notifyChange(161);
            notifyChange(95);
        }
    }

    @Override
    public final void onItemClick(View view, Object item, Object obtaRioItem) {
        selectItem((ObtaRioItem) obtaRioItem);
    }
}
