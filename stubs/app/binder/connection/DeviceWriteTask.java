// Stand-in for a Play Core AIDL service interface under a cleaner name (an IInterface).
package app.binder.connection;

import android.os.IInterface;

public interface DeviceWriteTask extends IInterface {
}
