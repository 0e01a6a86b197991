package events;

/**
 * Takes the payload of an event.
 */
public interface Combinable {
    void handle(Payload payload);
}
