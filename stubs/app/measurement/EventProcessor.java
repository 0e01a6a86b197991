package app.measurement;

public class EventProcessor {
}
