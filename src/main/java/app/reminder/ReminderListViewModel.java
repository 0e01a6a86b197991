/*
 * Paged view model for either the active or the completed reminder list, optionally limited to
 * some pets. createSource picks one of four DAO queries from showCompleted and petIds.
 * createAdapter and createUpdateHelper each build their object once and return it on later calls.
 * ReminderRemoteMediator reads pagedList, petIds and showCompleted from this instance whenever it
 * loads. Clicking a row opens the read-only reminder screen, and onClose does nothing.
 */
package app.reminder;

import android.view.View;

import com.garlador.client.db.entity.ReminderDetail;
import com.garlador.client.ui.reminders.ReminderReadOnlyActivity;

import app.feed.ItemAdapter;
import app.paging.ui.BaseLoadViewModel;
import app.paging.ui.PagingBindingAdapter;
import app.garlador.ui.StateCallbackDispatcher;
import app.reminder2.ReminderRepository;

import E0.N1_2;

import Q3.A3_2;

import java.util.ArrayList;

public final class ReminderListViewModel extends  BaseLoadViewModel implements ReminderActionListener {

    public boolean initialized = false;

    public ItemAdapter pagedList;
    public ReminderRemoteMediator remoteMediator;

    public final boolean showCompleted;
    public ArrayList petIds;

    public ReminderListViewModel(ArrayList petIds, boolean showCompleted) {
        this.showCompleted = showCompleted;
        this.petIds = petIds;
    }

    @Override
    public final void init() {
        refresh();
    }

    @Override
    public final N1_2 createSource() {
        ReminderRepository repository = ReminderRepository.getInstance();
        boolean isCompletedTab = showCompleted;

        // A null or empty petIds list falls through to the unfiltered queries below.
        if (petIds != null && !petIds.isEmpty()) {
                if (isCompletedTab) {
                    return repository.getReminderDao().getCompleted(petIds);
                } else {
                    return repository.getReminderDao().getActive(petIds);
                }
        }
        if (isCompletedTab) {
            return repository.getReminderDao().getCompleted();
        } else {
            return repository.getReminderDao().getActive();
        }
    }

    @Override
    public final PagingBindingAdapter createAdapter() {
        // pagedList has to exist before a refresh load, because ReminderRemoteMediator calls
        // pagedList.c() on refresh.
        if (pagedList == null) {
            ItemAdapter adapter;
            adapter = new ItemAdapter(this);
            pagedList = adapter;
            // The StateCallbackDispatcher of kind 19 is attached only when the adapter is first
            // created, so it is never attached twice.
            adapter.w(new StateCallbackDispatcher(this,19));
        }
        return pagedList;
    }

    @Override
    public final A3_2 createUpdateHelper() {
        if(remoteMediator == null) {
            remoteMediator = new ReminderRemoteMediator(this);
        }
        return remoteMediator;
    }

    @Override
    public void onClose(View view) {
    }

    @Override
    public final void onReminderClick(ReminderDetail reminder, View view) {
        ReminderReadOnlyActivity.openLook(reminder, view);
    }
}
