// SKELETON
package adsdk.client;

public class AdClientRegistry {
}
