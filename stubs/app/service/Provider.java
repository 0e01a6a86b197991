// Stand-in for the javax.inject Provider under a cleaner name; it is the real interface.
package app.service;

public interface Provider extends javax.inject.Provider<Object> {
}
