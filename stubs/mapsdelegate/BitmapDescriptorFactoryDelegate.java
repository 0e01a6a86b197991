// SKELETON
package mapsdelegate;

public class BitmapDescriptorFactoryDelegate {
}
