// SKELETON
package mapsinternal;

public class MapDelegateProxy {
}
