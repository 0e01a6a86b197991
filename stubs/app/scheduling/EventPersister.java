package app.scheduling;

public class EventPersister {
}
