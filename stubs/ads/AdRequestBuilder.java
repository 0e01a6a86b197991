// SKELETON
package ads;

public class AdRequestBuilder {
}
