/*
 * Pages the Tasks table for the task list, ordered by completed ascending and then by id
 * descending, newest first. The item adapter and the InventoryLoader are created on the first
 * request and reused after that.
 */
package checkin;

import E0.N1_2;

import Q3.A3_2;

import androidx.room.RoomRawQuery;

import app.db.query.DaoPagingSource;
import app.db.query.TaskDao;

import app.events2.MultiTypeEventHandler;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;

import app.share.InventoryLoader;

import app.ui.support.MultiTypeAdapter;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import factories.DatabaseFactory;

public class TaskListViewModel extends BaseLoadViewModel {
    public MultiTypeAdapter itemAdapter;
    public InventoryLoader dataSource;

    @Override
    public final N1_2 createSource() {
        MultiTypeEventHandler.getInstance();
        TaskDao dao = AppDatabase.getInstance().taskDao();
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Tasks ORDER BY completed ASC, id DESC");
        // The table list names Tasks, the only table the query reads.
        String[] tables = {"Tasks"};
        return new DaoPagingSource(dao, query, (AppDatabase_Impl) dao.db, tables, 9);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        if (itemAdapter == null) {
            itemAdapter = new MultiTypeAdapter(new DatabaseFactory(2), 6);
        }
        return itemAdapter;
    }

    @Override
    public final A3_2 createUpdateHelper() {
        if (dataSource == null) {
            // Built once and bound to this view model, so every later call returns the same
            // loader.
            dataSource = new InventoryLoader(this, 1);
        }
        return dataSource;
    }
}
