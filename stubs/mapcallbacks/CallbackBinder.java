// SKELETON
package mapcallbacks;

public class CallbackBinder {
}
