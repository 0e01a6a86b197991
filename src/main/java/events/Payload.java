package events;

/**
 * Data carried with an event.
 */
public interface Payload {
}
