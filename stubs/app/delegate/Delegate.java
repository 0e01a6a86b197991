// Stand-in for firebase-components' Provider as a deferred component's delegate, under a cleaner
// name; it is the real interface.
package app.delegate;

public interface Delegate extends com.google.firebase.inject.Provider<Object> {
}
