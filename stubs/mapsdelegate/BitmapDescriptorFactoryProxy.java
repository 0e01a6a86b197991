// SKELETON
package mapsdelegate;

public class BitmapDescriptorFactoryProxy {
}
