/*
 * Supplies the paging parts for a list of lost-pet reports, switched by the mine flag from saved
 * state. With mine set, pages come from the local LostPets table and a RalbeViaRemoteMediator
 * refreshes that table. Otherwise RalbeViaPagingSource queries the API and no mediator is used.
 * The adapter and the mediator are each created once and then reused.
 */
package app.ralbevia;

import androidx.lifecycle.SavedStateHandle;

import app.api.RalbeViaApi;
import app.db.query.ComponentHolder;
import app.db.query.DaoPagingSource;
import app.dispatch.DiffCallback;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.garlador.ui.StateCallbackDispatcher;
import app.ui.support.MultiTypeAdapter;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import androidx.room.RoomRawQuery;

public class RalbeViaListViewModel extends BaseLoadViewModel {
    public boolean initialized = false;
    public boolean mine;
    public RalbeViaRemoteMediator remoteMediator;
    public String searchQuery;
    public MultiTypeAdapter adapter;

    public RalbeViaListViewModel(SavedStateHandle savedStateHandle) {
        String str = (String) savedStateHandle.get("mine");
        // mine stays false when the key is absent. Boolean.parseBoolean also gives false for any
        // string other than "true" in any letter case.
        if (str != null) {
            this.mine = Boolean.parseBoolean(str);
        }
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final void onInit() {
        refresh();
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final E0.N1_2 createSource() {
        if (this.mine) {
            RalbeViaApi.getInstance().getClass();
            ComponentHolder dao = AppDatabase.getInstance().ralbeViaDao();
            dao.getClass();
            // Ordering by lostDate DESC puts the most recent loss first.
            RoomRawQuery roomRawQuery = new RoomRawQuery("SELECT * FROM LostPets ORDER BY lostDate DESC");
            String[] tables = {"LostPets"};
            AppDatabase_Impl database = (AppDatabase_Impl) dao.owner;
            return new DaoPagingSource(dao, roomRawQuery, database, tables, 4);
        }
        return new RalbeViaPagingSource(this);
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final Q3.A3_2 createUpdateHelper() {
        if (this.mine) {
            if (this.remoteMediator == null) {
                this.remoteMediator = new RalbeViaRemoteMediator();
            }
            // Once created, the same mediator is returned on every later call.
            return this.remoteMediator;
        }
        // The remote list pages only through its own source and has no mediator.
        return null;
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final PagingBindingAdapter createAdapter() {
        if (this.adapter == null) {
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(new DiffCallback(7), 1);
            this.adapter = multiTypeAdapter;
            // The callback, a StateCallbackDispatcher with tag 3 and this model, is attached only
            // when the adapter is first created.
            multiTypeAdapter.setCallback(new StateCallbackDispatcher(this, 3));
        }
        return this.adapter;
    }
}
