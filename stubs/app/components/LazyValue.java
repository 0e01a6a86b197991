// Stand-in for firebase-components' Lazy under a cleaner name; it is the real Lazy.
package app.components;

import com.google.firebase.inject.Provider;

public class LazyValue<T> extends com.google.firebase.components.Lazy<T> {
    public LazyValue(Provider<T> provider) {
        super(provider);
    }
}
