// Stand-in for firebase-components' Qualified factory under a cleaner name: keyOf gives the real
// unqualified key of a type.
package app.components;

import com.google.firebase.components.Qualified;

public final class ServiceKeys {
    private ServiceKeys() {
    }

    public static <T> Qualified<T> keyOf(Class<T> type) {
        return Qualified.unqualified(type);
    }
}
