package app.event;

public class StoredEvent {
}
