package app.detail;

public class DelayedAction {
}
