/*
 * Backs the feedback list. Local Feedbacks rows are read newest first through a DaoPagingSource, a
 * MultiTypeAdapter of kind 0 shows them, and a FeedbackPagingSource of kind 0 loads remote pages.
 * onStart refreshes once and starts a Timer whose RefreshTask refreshes the adapter every 120
 * seconds, and markCleared cancels that timer.
 */
package app.ui.support;

import app.db.query.TaskDispatcher2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.room.RoomRawQuery;

import app.db.query.DaoPagingSource;
import app.dispatch.DiffCallback;
import app.feedback.TaskDispatcher;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.view.DataSource;

import com.garlador.client.db.AppDatabase;
import com.garlador.client.db.AppDatabase_Impl;

import java.util.Timer;

public class FeedbackViewModel extends BaseLoadViewModel {
    public MultiTypeAdapter adapter;
    public final MutableLiveData loading = new MutableLiveData(Boolean.FALSE);
    public String message;
    public FeedbackPagingSource pagingSource;
    public Timer timer;

    public FeedbackViewModel(SavedStateHandle savedStateHandle) {
        this.message = (String) savedStateHandle.get("msg");
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final E0.N1_2 createSource() {
        TaskDispatcher instance = TaskDispatcher.getInstance();
        instance.getClass();
        TaskDispatcher2 dao = AppDatabase.getInstance().feedbackDao();
        dao.getClass();
        return new DaoPagingSource(dao, new RoomRawQuery("SELECT * FROM Feedbacks ORDER BY timeAdd DESC"), (AppDatabase_Impl) dao.target, new String[]{"Feedbacks"}, 3);
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final PagingBindingAdapter createAdapter() {
        // Built once and reused, so every caller and RefreshTask share the same adapter.
        if (this.adapter == null) {
            this.adapter = new MultiTypeAdapter(new DiffCallback(5), 0);
        }
        return this.adapter;
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final DataSource createUpdateHelper() {
        if (this.pagingSource == null) {
            this.pagingSource = new FeedbackPagingSource(0);
        }
        return this.pagingSource;
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final void markCleared() {
        super.markCleared();
        // Cancelling stops further polls, and clearing the field lets a later onStart create a
        // fresh timer, since a cancelled Timer cannot be scheduled again.
        if (this.timer != null) {
            this.timer.cancel();
        }
        this.timer = null;
    }

    @Override // app.paging.ui.BaseLoadViewModel
    public final void onStart() {
        // A live timer means polling is already active, so repeated onStart calls neither add
        // timers nor refresh again.
        if (this.timer == null) {
            Timer timer = new Timer();
            this.timer = timer;
            // polls for new feedback every two minutes
            timer.schedule(new RefreshTask(this, 0), 120000L, 120000L);
            refresh();
        }
    }
}
