package app.reminder;

import E0.L1_2;
import E0.O1_2;
import E0.b2_2;
import E0.l0_2;

import Q3.A3_2;

import Va.C_2;

import app.mapping.ResultMappers;
import app.reminder2.ReminderRepository;
import app.session.SessionManager;

import java.util.Iterator;
import java.util.List;

public final class ReminderRemoteMediator extends A3_2 {

    public boolean initialRefreshDone;
    public final ReminderListViewModel viewModel;
    public String offset;

    public ReminderRemoteMediator(final ReminderListViewModel viewModel) {
        super();
        initialRefreshDone = false;
        this.viewModel = viewModel;
        offset = null;
    }

    /**
     * Only the first call asks for an initial refresh. Every later call skips it.
     */
    @Override
    public final C_2 b() {
        if (!initialRefreshDone) {
            initialRefreshDone = true;
            return La.k.b(b2_2.LAUNCH_INITIAL_REFRESH);
        }
        return La.k.b(b2_2.SKIP_INITIAL_REFRESH);
    }


    @Override
    public final La.k d(l0_2 loadType, O1_2 state) {
        // Refresh keeps a null offset, so the query starts from the beginning.
        String off = null;
        if (l0_2.APPEND == loadType) {
            off = offset;
            if (off == null) {
                // Without a stored offset, continue after all items loaded so far
                int count = 0;
                Iterator it = ((List<L1_2>) state.a).iterator();
                while (it.hasNext()) {
                    count += ((L1_2) it.next()).a.size();
                }
                // Example: loaded pages of 20 and 15 items give offset "35".
                off = String.valueOf(count);
            }
        } else if (l0_2.PREPEND == loadType) {
            // Prepend returns at once without any remote query.
            return SessionManager.mediatorResult(true);
        }
        // A refresh asks for the larger of the adapter value and state.c.d. Appends use state.c.b.
        Wa.e_2 source = ReminderRepository.getInstance().queryReminders(off,
                l0_2.REFRESH == loadType ? Math.max(viewModel.pagedList.c(), state.c.d) : state.c.b, viewModel.petIds, viewModel.showCompleted,null, null)
                .g(eb.f_2.b);
        Wa.c_2 mapped = new Wa.c_2(source, new ReminderResultHandler(0, this, loadType), 1);
        return new Wa.c_2(mapped, new ResultMappers(20), 2);
    }
}
