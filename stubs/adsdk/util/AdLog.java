// SKELETON
package adsdk.util;

public class AdLog {
}
