// SKELETON
package X2;

public class ResultCallback {
}
