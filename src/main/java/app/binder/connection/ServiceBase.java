/*
 * Abstract base that joins ComponentBase, built with argument 0, to the DeviceWriteTask interface.
 */
package app.binder.connection;

import component.ComponentBase;

public abstract class ServiceBase extends ComponentBase implements DeviceWriteTask {
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    protected ServiceBase() {
        super(0);
    }
}
