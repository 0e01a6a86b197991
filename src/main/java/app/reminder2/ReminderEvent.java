/*
 * Gson-mapped message pairing an action string with the reminder detail it concerns.
 */
package app.reminder2;

import com.garlador.client.db.entity.ReminderDetail;

import com.google.gson.annotations.SerializedName;

public class ReminderEvent {

    @SerializedName("action")
    public String action;

    @SerializedName("reminder")
    public ReminderDetail reminder;
}
