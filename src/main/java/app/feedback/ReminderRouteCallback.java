package app.feedback;

public class ReminderRouteCallback {
}
