// SKELETON
package adsdk.client;

public class AdClientFactory {
}
