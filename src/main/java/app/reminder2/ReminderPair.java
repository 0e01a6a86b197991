/*
 * Observable view model carrying two Integer values set once at construction; either may be null.
 */
package app.reminder2;

import app.paging.ui.ObservableViewModel;

/**
 * View model holding two integer values.
 */
public final class ReminderPair extends ObservableViewModel {

    public final Integer first;

    public final Integer second;

    public ReminderPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
