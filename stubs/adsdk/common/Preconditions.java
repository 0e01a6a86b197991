// SKELETON
package adsdk.common;

public class Preconditions {
}
