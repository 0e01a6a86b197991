// SKELETON
package adsdk.client;

public class AdLoaderBuilderDelegate {
}
