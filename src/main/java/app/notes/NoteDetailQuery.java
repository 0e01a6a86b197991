/*
 * Paging view model that lists NoteDetail rows through a Room raw query, ordered by memoId
 * descending. The query is built in one of four forms, depending on whether noteType is set and
 * nonzero and whether petIds is non-empty. Each form is wrapped in a RowPagingSource over the
 * NoteDetail table. The remote mediator and the list adapter are each created on first request and
 * reused. onInit reloads the data.
 */
package app.notes;

import app.db.query.BindIdOperation;
import app.db.query.IdAndListBinder;
import app.db.query.ListBinder;
import app.db.query.RowPagingSource;
import app.db.query.WalkComponents;

import androidx.paging.PagingSource;

import app.view.DataSource;

import androidx.room.RoomRawQuery;
import androidx.room.util.StringUtil;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.pet.ActionDispatcher;
import strings.StringBuilderUtil;
import app.ui.support.MultiTypeAdapter;
import app.dispatch.DiffCallback;
import app.garlador.ui.StateCallbackDispatcher;

import java.util.ArrayList;

/**
 * <p>Paged notes, optionally filtered by note type and pet ids.</p>
 */
public final class NoteDetailQuery extends BaseLoadViewModel {

    public ArrayList petIds;
    public boolean loaded = false;
    public final Integer noteType;
    public MultiTypeAdapter  flow;
    public NoteRemoteMediator  mediator;

    public NoteDetailQuery(Integer noteType, ArrayList petIds) {
        this.noteType = noteType;
        this.petIds = petIds;
    }

    @Override
    public final PagingSource createPagingSource() {
        ActionDispatcher.getInstance();
        ArrayList ids = petIds;
        Integer type = noteType;
        // A null or 0 noteType means no type filter, and a null or empty petIds means no pet
        // filter; for example, type 3 with ids [5, 7] takes this first branch.
        if (type != null && type.intValue() != 0) {
            if (ids != null && ids.size() != 0) {
                // filter by type and pets
                WalkComponents dao = AppDatabase.getInstance().noteDao();
                int typeValue = type;
                StringBuilder builder = new StringBuilder();
                builder.append("SELECT * FROM NoteDetail WHERE type = ? AND petId IN (");
                // appendPlaceholders writes one "?" per id, comma-separated, so three ids give
                // "?,?,?" and the bound argument count matches the list size.
                StringUtil.appendPlaceholders(builder, ids.size());
                String sql = builder.append(") ORDER BY memoId DESC").toString();
                // The binder gets the type and the ids, and they must fill the placeholders in SQL
                // order: the type first, then each pet id.
                RoomRawQuery query = new RoomRawQuery(sql, new IdAndListBinder(typeValue, ids));
                String[] tables = {"NoteDetail"};
                // The trailing number differs per branch: 0 for type and pets, 2 for type only, 1
                // for pets only, 3 for no filter.
                return new RowPagingSource(dao, query, (AppDatabase_Impl) dao.firstMatrix, tables, 0);
            }
            // filter by type only
            WalkComponents dao = AppDatabase.getInstance().noteDao();
            int typeValue = type;
            // Only the single type placeholder is bound here.
            RoomRawQuery query = new RoomRawQuery("SELECT * FROM NoteDetail WHERE type = ? ORDER BY memoId DESC", new BindIdOperation(typeValue, 0));
            String[] tables = {"NoteDetail"};
            return new RowPagingSource(dao, query, (AppDatabase_Impl) dao.firstMatrix, tables, 2);
        }
        if (ids != null && ids.size() != 0) {
            // filter by pets only
            WalkComponents dao = AppDatabase.getInstance().noteDao();
            // The pets-only form builds the same IN list as above, without the type condition.
            StringBuilder builder = StringBuilderUtil.create("SELECT * FROM NoteDetail WHERE petId IN (");
            StringUtil.appendPlaceholders(builder, ids.size());
            String sql = builder.append(") ORDER BY memoId DESC").toString();
            RoomRawQuery query = new RoomRawQuery(sql, new ListBinder(0, ids));
            String[] tables = {"NoteDetail"};
            return new RowPagingSource(dao, query, (AppDatabase_Impl) dao.firstMatrix, tables, 1);
        }
        // no filter
        WalkComponents dao = AppDatabase.getInstance().noteDao();
        // With no filter the query has no arguments to bind.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM NoteDetail ORDER BY memoId DESC");
        String[] tables = {"NoteDetail"};
        return new RowPagingSource(dao, query, (AppDatabase_Impl) dao.firstMatrix, tables, 3);
    }

    @Override
    public final void onInit() {
        reload();
    }

    @Override
    public final Q3.A3_2 getDataSource() {
        if (mediator == null) {
            // The mediator is created once, so repeated calls share it and its link to this view
            // model.
            mediator = new NoteRemoteMediator(this);
        }
        return mediator;
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        if (flow == null) {
            // Creating the adapter only once keeps the state listener from being registered more
            // than once.
            flow = new MultiTypeAdapter(new DiffCallback(18), 2);
            flow.addListener(new StateCallbackDispatcher(this, 4));
        }
        return flow;
    }
}
