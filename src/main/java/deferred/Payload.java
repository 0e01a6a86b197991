package deferred;

/**
 * Supplies the object a combine step works on (for example the store to write dropped-event
 * counts to).
 */
public interface Payload {
    Object get();
}
