// Stand-in for firebase-components' ComponentContainer under its R8 name: b = get(type), handed on to
// the wrapped real container.
package h5;

import com.google.firebase.components.ComponentContainer;

public class b_2 {
    public final ComponentContainer container;

    public b_2(ComponentContainer container) {
        this.container = container;
    }

    public <T> T b(Class<T> type) {
        return container.get(type);
    }
}
