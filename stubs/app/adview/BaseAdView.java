// SKELETON
package app.adview;

public class BaseAdView {
}
