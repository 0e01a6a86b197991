package app.combine;

/**
 * The value a Combinable hands on to the callbacks it chains.
 */
public interface Payload {
}
