// SKELETON
package app.adview;

public class BannerAdView {
}
