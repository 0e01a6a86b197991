package persistence;

public class EventStore {
}
