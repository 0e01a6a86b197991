package app.reminder2;

import com.garlador.client.db.entity.ReminderDetail;

import json.FieldName;

/**
 * Carries an action name together with the reminder it concerns.
 */
public class ReminderEvent {

    @FieldName("action")
    public String action;

    @FieldName("reminder")
    public ReminderDetail reminder;
}
