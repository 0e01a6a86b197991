// Stand-in for firebase-components' Qualified factory under a cleaner name: forClass gives the real
// unqualified key of a type.
package components;

import com.google.firebase.components.Qualified;

public final class ServiceKeys {
    private ServiceKeys() {
    }

    public static <T> Qualified<T> forClass(Class<T> type) {
        return Qualified.unqualified(type);
    }
}
