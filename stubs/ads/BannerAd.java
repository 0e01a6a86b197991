// SKELETON
package ads;

public class BannerAd {
}
