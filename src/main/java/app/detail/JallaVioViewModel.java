/*
 * memberId is read from saved state as a decimal string, and load() starts from the constructor.
 * createSource builds a paging source over a raw query of the JallaVio table filtered by that
 * memberId, passing JallaVio as its table list. createUpdateHelper and createAdapter each build
 * their object on the first call and return the same one afterwards.
 */
package app.detail;

import E0.N1_2;

import app.ads.ItemDiffCallback;
import app.db.query.IdBindingAction;
import app.db.query.DevicePagingSource;
import app.db.query.RelationLoader;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.post.MemberFollowRepository;
import app.garlador.ui.StateCallbackDispatcher;
import app.ui.support.MultiTypeAdapter;
import app.view.DataSource;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

/**
 * Lists a member's JallaVio rows, paged from the local database.
 */
public class JallaVioViewModel extends BaseLoadViewModel {

    public long memberId;

    public MultiTypeAdapter pager;

    public JallaVioDataSource dataSource;

    public boolean loaded = false;

    public JallaVioViewModel(SavedStateHandle savedStateHandle) {
        // If memberId is missing it stays 0. A non-numeric string makes parseLong throw
        // NumberFormatException.
        String arg = (String) savedStateHandle.get("memberId");
        if (arg != null) {
            memberId = Long.parseLong(arg);
        }
        // load() runs inside the constructor after memberId is set, so createSource sees the
        // parsed id.
        load();
    }

    @Override
    public final N1_2 createSource() {
        MemberFollowRepository.getInstance();
        RelationLoader dao = (RelationLoader) AppDatabase.getInstance().postDao();
        long id = memberId;
        // Supplies id for the query's single ? parameter, so only rows for this member are paged.
        IdBindingAction setter = new IdBindingAction(14, id);
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM JallaVio WHERE memberId = ?", setter);
        String[] tables = {"JallaVio"};
        AppDatabase_Impl database = dao.__db;
        return new DevicePagingSource(dao, query, database, tables, 16);
    }

    @Override
    public final DataSource createUpdateHelper() {
        if (dataSource == null) {
            // Created with the memberId at the time of the first call; later changes to memberId
            // do not reach it.
            dataSource = new JallaVioDataSource(memberId);
        }
        return dataSource;
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        if (pager == null) {
            pager = new MultiTypeAdapter(new ItemDiffCallback(4), 4);
            // The StateCallbackDispatcher is registered only when the pager is created, so
            // repeated calls do not add listeners.
            pager.w(new StateCallbackDispatcher(this, 9));
        }
        return pager;
    }
}
