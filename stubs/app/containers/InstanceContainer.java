// Stand-in for firebase-components' ComponentContainer under a cleaner name (what a registrar
// factory is handed), handed on to the real interface.
package app.containers;

import com.google.firebase.components.ComponentContainer;

public interface InstanceContainer extends ComponentContainer {
}
