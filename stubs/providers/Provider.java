// Stand-in for the javax.inject/Firebase Provider shape under a cleaner name; it is the javax.inject interface.
package providers;

public interface Provider extends javax.inject.Provider<Object> {
}
