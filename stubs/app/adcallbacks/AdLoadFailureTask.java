// SKELETON
package app.adcallbacks;

public class AdLoadFailureTask {
}
