// Stand-in for a firebase-components ComponentFactory under a cleaner name (the executors registrar's
// factories): gives the executor for the container.
package app.components;

import app.containers.InstanceContainer;

public interface InstanceFactory {
    Object provideExecutor(InstanceContainer container);
}
