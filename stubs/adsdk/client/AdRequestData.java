// SKELETON
package adsdk.client;

public class AdRequestData {
}
