/*
 * ViewModel factory that gives each new ReminderListViewModel its stored pet id list and completed
 * flag.
 */
package app.reminder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

public final class ReminderListViewModelFactory implements ViewModelProvider.Factory {

    public final boolean showCompleted;

    public final ArrayList reminders;

    public ReminderListViewModelFactory(ArrayList reminders, boolean showCompleted) {
        super();
        this.showCompleted = showCompleted;
        this.reminders = reminders;
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom accepts ReminderListViewModel and also any supertype of it, such as
        // ViewModel; any other class throws IllegalArgumentException.
        if (!cls.isAssignableFrom(ReminderListViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return new ReminderListViewModel(reminders,showCompleted);
    }
}
