// SKELETON
package nativeads;

public class NativeAdCallback {
}
