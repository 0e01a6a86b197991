// Stand-in for the javax.inject/Firebase Provider under a cleaner name; it is the javax.inject interface.
package app.provider;

public interface Provider extends javax.inject.Provider<Object> {
}
