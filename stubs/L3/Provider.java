// Stand-in for a Dagger-style provider under the name the code uses: createDependencies builds
// the value, and javax.inject's get() hands on to it.
package L3;

public interface Provider extends javax.inject.Provider<Object> {
    Object createDependencies();

    @Override
    default Object get() {
        return createDependencies();
    }
}
