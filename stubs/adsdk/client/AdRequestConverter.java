// SKELETON
package adsdk.client;

public class AdRequestConverter {
}
