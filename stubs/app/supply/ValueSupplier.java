// Stand-in for Dagger's Factory (a javax.inject Provider) under a cleaner name: get() supplies the
// instance, so Dagger-style wrappers can ask it.
package app.supply;

public interface ValueSupplier extends javax.inject.Provider<Object> {
}
