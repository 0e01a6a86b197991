/*
 * Listener with three hooks: a String result, a Throwable error, and completion.
 */
package app.glide;

public interface Callback {
    void onResult(String data);
    void onError(Throwable throwable);
    void onComplete();
}
