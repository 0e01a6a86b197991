// Stand-in for Play Core's AIDL stub base under a cleaner name: a Binder that is its own IInterface binder. kind
// is the stub's flavour (0 = plain callback stub).
package component;

import android.os.Binder;
import android.os.IBinder;

public abstract class ComponentBase extends Binder {
    public final int kind;

    protected ComponentBase(int kind) {
        this.kind = kind;
    }

    public IBinder asBinder() {
        return this;
    }
}
