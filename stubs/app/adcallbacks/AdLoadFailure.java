// SKELETON
package app.adcallbacks;

public class AdLoadFailure {
}
