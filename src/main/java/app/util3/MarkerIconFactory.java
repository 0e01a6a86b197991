/*
 * Makes a marker icon by writing a drawable resource id into a Parcel from the shared factory
 * proxy, sending it as a transaction and returning the strong binder read from the reply.
 */
package app.util3;

import android.os.Parcel;
import android.os.RemoteException;

import common.IllegalStateFailure;
import mapsdelegate.BitmapDescriptorFactoryProxy;

/**
 * Marker icons made by the maps bitmap descriptor factory.
 */
public final class MarkerIconFactory {
    public static BitmapDescriptorFactoryProxy factory = new BitmapDescriptorFactoryProxy();

    private MarkerIconFactory() {
    }

    /** The icon for a drawable resource. */
    public static Object fromResource(int resId) {
        try {
            Parcel data = factory.obtainData();
            data.writeInt(resId);
            Parcel reply = factory.transact(data, 1);
            Object icon = reply.readStrongBinder();
            // The binder is read before the reply is recycled, because a recycled Parcel must not
            // be read again.
            reply.recycle();
            return icon;
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, so callers need no catch block.
            throw new IllegalStateFailure(e, 7);
        }
    }
}
