/*
 * Remote mediator that asks ReminderRepository for a page of reminders, filtered by the view
 * model's petIds and showCompleted. Only the first initialize call launches an initial refresh;
 * later calls skip it. A refresh loads with no offset. An append continues from offset, or from
 * the number of items already loaded. A prepend ends at once through
 * SessionManager.mediatorResult(true). The query result goes through MultiCallback kind 0 with the
 * load type, then through ResultMappers(20).
 */
package app.reminder;

import androidx.paging.LoadType;
import androidx.paging.PagingSource;
import androidx.paging.PagingState;
import androidx.paging.RemoteMediator;
import Q3.A3_2;


import app.mapping.ResultMappers;
import app.reminder2.ReminderRepository;
import app.session.SessionManager;

import java.util.Iterator;
import java.util.List;

public final class ReminderRemoteMediator extends A3_2 {

    /**
     * Set to true on the first call to b(), so each mediator instance launches at most one initial
     * refresh.
     */
    public boolean initialRefreshDone;
    public final ReminderListViewModel viewModel;
    /**
     * When non-null, this is the append offset; while it stays null, each append counts the items
     * already loaded instead.
     */
    public String offset;

    public ReminderRemoteMediator(final ReminderListViewModel viewModel) {
        super();
        initialRefreshDone = false;
        this.viewModel = viewModel;
        offset = null;
    }

    @Override
    public final La.k b() {
        if (!initialRefreshDone) {
            initialRefreshDone = true;
            return La.k.b(RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH);
        }
        return La.k.b(RemoteMediator.InitializeAction.SKIP_INITIAL_REFRESH);
    }


    @Override
    public final La.k d(LoadType loadType, PagingState state) {
        String off = null;
        if (LoadType.APPEND == loadType) {
            off = offset;
            if (off == null) {
                // Without a stored offset, continue after all items loaded so far
                int count = 0;
                Iterator it = ((List<PagingSource.LoadResult.Page>) state.getPages()).iterator();
                while (it.hasNext()) {
                    count += ((PagingSource.LoadResult.Page) it.next()).getData().size();
                }
                // For example, two loaded pages of 20 and 15 items give an offset of "35".
                off = String.valueOf(count);
            }
        } else if (LoadType.PREPEND == loadType) {
            return SessionManager.mediatorResult(true);
        }
        // A refresh asks for the larger of the adapter value and the config's initialLoadSize.
        // Appends use the config's pageSize.
        Wa.e_2 source = ReminderRepository.getInstance().queryReminders(off,
                LoadType.REFRESH == loadType ? Math.max(viewModel.pagedList.c(), state.getConfig().initialLoadSize) : state.getConfig().pageSize, viewModel.petIds, viewModel.showCompleted,null, null)
                .g(eb.f_2.b);
        Wa.c_2 mapped = new Wa.c_2(source, new MultiCallback(0, this, loadType), 1);
        return new Wa.c_2(mapped, new ResultMappers(20), 2);
    }
}
