// Stand-in for the javax.inject Provider shape (a generated factory's dependency) under a cleaner
// name; it is the javax.inject interface.
package supply;

public interface Supplier extends providers.Provider {
}
