// SKELETON
package adsdk;

public class AdLoader {
}
