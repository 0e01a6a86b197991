// Stand-in for Google Maps' IBitmapDescriptorFactoryDelegate interface.
package mapsdelegate;

import android.os.IInterface;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate";
}
