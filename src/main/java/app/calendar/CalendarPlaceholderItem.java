/*
 * Empty view model for rows whose item matches no known class (view type 4).
 */
package app.calendar;

import app.paging.ui.ObservableViewModel;

public class CalendarPlaceholderItem extends ObservableViewModel {
}
