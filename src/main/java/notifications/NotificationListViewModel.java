/*
 * Paged notification list. createSource builds a Room-backed paging source over the Notifications
 * table, newest first, and createUpdateHelper lazily supplies the single NotificationPagingSource
 * that loads from the server. createAdapter lazily builds the ItemAdapter. onLoad delegates to
 * refresh, which shows the refreshing indicator only on the first call.
 */
package notifications;

import androidx.lifecycle.MutableLiveData;
import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import app.db.query.WalkEventHandler;
import app.db.query.DaoPagingSource;

import androidx.paging.PagingSource;

import app.feed.ItemAdapter;

import app.garlador.ui.StateCallbackDispatcher;

import app.view.DataSource;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;

import garlador.callbacks.MultiCallback;

public class NotificationListViewModel extends BaseLoadViewModel {

    public ItemAdapter componentFactory;
    public NotificationPagingSource pagingSource;
    public boolean loading = false;
    public boolean hasError = false;
    public boolean firstLoad = true;

    public final MutableLiveData refreshing = new MutableLiveData(Boolean.FALSE);

    @Override
    public final PagingSource createSource() {
        // Return value is not needed here
        MultiCallback.getInstance();

        AppDatabase database = AppDatabase.getInstance();
        WalkEventHandler dao = database.notificationDao();

        // Ordering by timeMessage descending puts the newest notification at the top of the list.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM Notifications ORDER BY timeMessage DESC");
        String[] tables = {"Notifications"};
        AppDatabase_Impl databaseImpl = (AppDatabase_Impl) dao.view;

        return new DaoPagingSource(dao, query, databaseImpl, tables, 6);
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // The adapter is created and cached on the first call, so later calls return the same
        // instance with a single StateCallbackDispatcher listener.
        if (this.componentFactory == null) {
            ItemAdapter adapter = new ItemAdapter(this);
            this.componentFactory = adapter;

            adapter.addListener(new StateCallbackDispatcher(this, 5));
        }

        return this.componentFactory;
    }

    @Override
    public final DataSource createUpdateHelper() {
        if (this.pagingSource == null) {
            NotificationPagingSource pagingSource = new NotificationPagingSource();

            // With no token and lastSize 0, the first REFRESH falls back to the config's
            // initialLoadSize.
            pagingSource.nextToken = null;
            pagingSource.lastSize = 0;

            this.pagingSource = pagingSource;
        }

        return this.pagingSource;
    }

    @Override
    public final void onLoad() {
        refresh();
    }

    @Override
    public final void refresh() {
        // Only the first refresh sets refreshing to TRUE and clears hasError. firstLoad is cleared
        // before calling super, so later refreshes leave both values as they are here.
        if (this.firstLoad) {
            this.refreshing.setValue(Boolean.TRUE);
            this.hasError = false;
        }

        this.firstLoad = false;
        super.refresh();
    }
}
