// SKELETON
package adclient;

public class AdClient {
}
