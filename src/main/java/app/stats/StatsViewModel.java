package app.stats;

import timepicker.TimePickerViewModel;

/**
 * View model of the records-period popup (PopupDialog variant 27): the period picker model under
 * the name the popup uses.
 */
public class StatsViewModel extends TimePickerViewModel {
}
