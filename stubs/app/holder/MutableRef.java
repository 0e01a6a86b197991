// Stand-in for the measurement SDK's mutable event holder under a cleaner name (measurement is not
// served): value is the event being rewritten by the registered functions.
package app.holder;

public final class MutableRef {
    public Object value;

    public MutableRef(Object value) {
        this.value = value;
    }
}
