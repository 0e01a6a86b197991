// SKELETON
package mapsinternal;

public class DelegateProxy {
}
