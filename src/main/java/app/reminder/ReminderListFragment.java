/*
 * Fragment that shows a reminder list. It gets its ReminderListViewModel from a
 * ReminderListViewModelFactory, which it builds from showCompleted and reminders.
 */
package app.reminder;

import androidx.lifecycle.ViewModelProvider;

import app.paging.ui.DataBindingFragment;

import app.ui.binding.EmptyStateBinding;
import java.util.ArrayList;

public class ReminderListFragment extends DataBindingFragment<EmptyStateBinding, ReminderListViewModel> {

    public boolean showCompleted;
    public ReminderListViewModelFactory factory;
    /**
     * Passed to the factory as the view model's petIds, so it holds the ids of the pets that
     * filter the list; null or empty means no pet filter.
     */
    public ArrayList reminders;

    public ReminderListFragment(){
        super();
    }

    public ReminderListFragment(boolean showCompleted) {
        super();
        this.showCompleted = showCompleted;
    }

    @Override
    public final int getLayoutResId() {
        return 2131558670;
    }

    @Override
    public final Class getViewModelClass() {
        return ReminderListViewModel.class;
    }

    @Override
    public final ViewModelProvider.Factory getViewModelFactory() {
        // The factory is built only once, so changing showCompleted or reminders after the first
        // call has no effect on it.
        if (this.factory == null) {
            boolean z = this.showCompleted;
            ArrayList arrayList = this.reminders;
            this.factory = new ReminderListViewModelFactory(arrayList, z);
        }
        return this.factory;
    }

    @Override
    public final boolean usesOwnStore() {
        return false;
    }
}
