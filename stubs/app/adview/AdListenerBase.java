// SKELETON
package app.adview;

public class AdListenerBase {
}
