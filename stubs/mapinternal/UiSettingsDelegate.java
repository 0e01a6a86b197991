// Stand-in for Google Maps' IUiSettingsDelegate: each call sets one on/off value, kept by call code.
package mapinternal;

import android.os.Binder;
import android.os.Parcel;
import android.util.SparseBooleanArray;

import mapsinternal.DelegateProxy;

public class UiSettingsDelegate extends DelegateProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IUiSettingsDelegate";
    /** Values by call code. */
    public final SparseBooleanArray values;

    public UiSettingsDelegate() {
        this(new SparseBooleanArray());
    }

    private UiSettingsDelegate(SparseBooleanArray values) {
        super(new Service(values), DESCRIPTOR, 3);
        this.values = values;
    }

    static final class Service extends Binder {
        private final SparseBooleanArray values;

        Service(SparseBooleanArray values) {
            this.values = values;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            // Getter calls carry no argument: nothing is stored and, unlike the Maps delegate, no
            // value is returned.
            if (data.dataAvail() >= 4) {
                values.put(code, data.readInt() != 0);
            }
            reply.writeNoException();
            return true;
        }
    }
}
