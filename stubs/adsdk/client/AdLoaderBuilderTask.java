// SKELETON
package adsdk.client;

public class AdLoaderBuilderTask {
}
