// Stand-in for a pending deferred-component request under a cleaner name: cancel withdraws it.
package app.pending;

public interface Cancelable {
    void cancel();
}
