// Stand-in for firebase-components' ComponentRegistrarProcessor under a cleaner name: process = the
// components a registrar contributes; handed on to the real interface.
package registrars;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.List;

public interface FetchStep extends ComponentRegistrarProcessor {
    List process(ComponentRegistrar registrar);

    @Override
    default List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        return process(registrar);
    }
}
