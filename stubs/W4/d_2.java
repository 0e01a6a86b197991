// Stand-in for firebase-components' ComponentFactory under its R8 name (d = create); it is also a real
// ComponentFactory.
package W4;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public interface d_2 extends ComponentFactory<Object> {
    Object d(h5.b_2 container);

    @Override
    default Object create(ComponentContainer container) {
        return d(new h5.b_2(container));
    }
}
