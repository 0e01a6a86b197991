// SKELETON
package app.adcallbacks;

public class AdLoadListener {
}
