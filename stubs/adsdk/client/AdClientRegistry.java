// Stand-in for Google Mobile Ads' client registry: the shared client factory.
package adsdk.client;

public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();

    public final AdClientFactory clientFactory = new AdClientFactory();

    private AdClientRegistry() {
    }
}
