// SKELETON
package app.adcallbacks;

public class AdCompletionTask {
}
