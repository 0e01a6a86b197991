// SKELETON
package mapsdelegate;

public class ParcelUtils {
}
