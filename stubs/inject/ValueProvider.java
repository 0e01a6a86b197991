// Stand-in for the javax.inject Provider under a cleaner name; it is the real interface.
package inject;

public interface ValueProvider extends javax.inject.Provider<Object> {
}
