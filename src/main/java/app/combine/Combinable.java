package app.combine;

/**
 * A callback that takes a Payload; chained callbacks forward the same payload in turn.
 */
public interface Combinable {
    void forward(Payload payload);
}
