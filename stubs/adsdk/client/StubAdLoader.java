// SKELETON
package adsdk.client;

public class StubAdLoader {
}
