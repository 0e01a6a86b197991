// Stand-in for Google Maps' bitmap descriptor factory. Descriptors are kept in process: a call
// returns a binder that holds the bitmap or resource id it was made from.
package mapsdelegate;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.Parcel;

import mapsinternal.DelegateProxy;

public class BitmapDescriptorFactoryProxy extends DelegateProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy() {
        super(new Service(), DESCRIPTOR, 3);
    }

    /** A descriptor: the source it was made from. */
    public static final class Descriptor extends Binder {
        public final Object source;

        Descriptor(Object source) {
            this.source = source;
        }
    }

    static final class Service extends Binder {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            Object source;
            if (code == 6) {
                // fromBitmap
                source = data.readInt() == 0 ? null : Bitmap.CREATOR.createFromParcel(data);
            } else if (code == 1) {
                // fromResource
                source = data.readInt();
            } else {
                source = null;
            }
            reply.writeNoException();
            reply.writeStrongBinder(new Descriptor(source));
            return true;
        }
    }
}
