// SKELETON
package adsdk.client;

public class StubAdLoaderBuilder {
}
