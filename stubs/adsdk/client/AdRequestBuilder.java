// SKELETON
package adsdk.client;

public class AdRequestBuilder {
}
