package deferred;

/**
 * A step that is run against the object a Payload supplies.
 */
public interface Combinable {
    void combine(Payload other);
}
