package app.sync;

public class ReminderUpdateHandler {
}
