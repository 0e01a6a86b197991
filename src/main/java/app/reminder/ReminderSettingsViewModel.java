package app.reminder;

import app.settings.NotificationSettingsViewModel;

/**
 * Model of the reminder settings screen: the member's notification settings, whose reminder
 * switch it saves (property 122).
 */
public class ReminderSettingsViewModel extends NotificationSettingsViewModel {
}
