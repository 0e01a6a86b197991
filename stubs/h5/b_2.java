// Stand-in for an R8-merged class under its R8 name, two roles:
// - firebase-components' ComponentContainer: b = get(type), handed on to the wrapped real container;
// - datatransport's EventInternal.Builder (made by B2.h_2.c): j = addMetadata, m = build.
package h5;

import com.google.firebase.components.ComponentContainer;

import java.util.Collections;
import java.util.HashMap;

public class b_2 {
    public final ComponentContainer container;
    private final B2.h_2 event;
    private final HashMap<String, String> metadata;

    public b_2(ComponentContainer container) {
        this.container = container;
        this.event = null;
        this.metadata = null;
    }

    public b_2(B2.h_2 event) {
        this.container = null;
        this.event = event;
        this.metadata = event.metadata == null ? new HashMap<>() : new HashMap<>(event.metadata);
    }

    public <T> T b(Class<T> type) {
        return container.get(type);
    }

    public b_2 j(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public B2.h_2 m() {
        return new B2.h_2(event.transportName, event.code, event.payload, event.eventMillis, event.uptimeMillis,
                Collections.unmodifiableMap(new HashMap<>(metadata)));
    }
}
