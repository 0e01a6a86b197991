/*
 * Drives a paged list of spin-gift records for one activity, identified by the "id" string in the
 * saved state. Rows are read from the local SpinGifts table, newest recordId first, while
 * SpinGiftRemoteMediator fetches pages from the network. The adapter and the mediator are each
 * created on first request and then reused. Initialisation triggers a refresh.
 */
package app.lottery;

import app.db.query.TaskHandler;

import app.db.query.BindNullableLong;
import app.db.query.DaoPagingSource;

import E0.N1_2;

import Q3.A3_2;

import app.gift.TaskDispatcher;

import app.ui.support.MultiTypeAdapter;

import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;

import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import factories.DatabaseFactory;

public class SpinGiftViewModel extends BaseLoadViewModel {
    public Long activityId;
    public SpinGiftRemoteMediator mediator;
    public MultiTypeAdapter pagingSource;


    public SpinGiftViewModel(SavedStateHandle handle) {
        // The id arrives as a string. If it is absent, activityId stays null. A non-numeric value
        // makes parseLong throw NumberFormatException.
        String str = (String) handle.get("id");
        if (str != null) {
            this.activityId = Long.parseLong(str);
        }
    }


    @Override
    public final N1_2 createSource() {
        TaskDispatcher.getInstance().getClass();
        TaskHandler spinGiftDao = AppDatabase.getInstance().spinGiftDao();
        // The id is bound to the placeholder. If it is null, SQL "= NULL" matches no rows.
        RoomRawQuery query = new RoomRawQuery("SELECT * FROM SpinGifts WHERE activityId =? ORDER BY recordId DESC", new BindNullableLong(1, this.activityId));
        return new DaoPagingSource(spinGiftDao, query, (AppDatabase_Impl) spinGiftDao.target, new String[]{"SpinGifts"}, 8);
    }


    @Override
    public final PagingBindingAdapter createAdapter() {
        // Cached, so every call returns the same adapter instance.
        if (this.pagingSource == null) {
            this.pagingSource = new MultiTypeAdapter(new DatabaseFactory(4), 7);
        }
        return this.pagingSource;
    }


    @Override
    public final A3_2 createUpdateHelper() {
        // Built on first use with the current activityId. Later changes to activityId do not reach
        // the existing mediator.
        if (this.mediator == null) {
            this.mediator = new SpinGiftRemoteMediator(this.activityId);
        }
        return this.mediator;
    }


    @Override
    public final void onInit() {
        refresh();
    }
}
